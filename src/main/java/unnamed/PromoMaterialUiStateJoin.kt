package unnamed

import androidx.compose.runtime.State

/*
 * The promo material screen's ui state: the first commit's UiStateMapper case 14 (the filter chips
 * with their values or placeholders, whether filtering is on, the banners' content and the banner
 * opened), given the view model's state, as the screen (CoroutineLauncher's promoMaterialScreen,
 * which reads it as PromoMaterialsState) reads it.
 */

/**
 * The view model's ui mapper (its BaseViewModel head's reducer, which it imports as UiStateMapper,
 * as LanguageBottomSheetViewModel's head gives its own): UiStateMapper case kind over the state as
 * the case reads it (PromoMaterialsInput).
 */
fun promoMaterialUiStateMapper(resources: ResourceProvider3, kind: Int): (PromoMaterialState) -> PromoMaterialsUiState {
    val mapper = UiStateMapper(resources, kind)
    return { state -> mapper(state.toPromoMaterialsInput()) as PromoMaterialsUiState }
}

/**
 * The state as case 14 reads it: each chip's value (the name chosen, empty when none) and whether it
 * is chosen; the banners loaded; a load running with none shown is the banners' loading, with some
 * shown the list's footer; a failed load is the list's error, or its footer's under banners shown.
 * The media types name no banner the screen draws (its cards are the loaded banners), so none are given.
 */
fun PromoMaterialState.toPromoMaterialsInput(): PromoMaterialsInput {
    val banners = promoMaterials.map { it.toPromoBannerItem() }
    val size = filters.selectedMediaSize
    return PromoMaterialsInput(
        isLoading = isLoading,
        refreshError = loadError && banners.isNotEmpty(),
        filter = PromoFilterInput(
            currency = PromoFilterValue(filters.currency.name, filters.currency.isSelected),
            language = PromoFilterValue(filters.language.name, filters.language.isSelected),
            name = PromoFilterValue(filters.mediaName.orEmpty(), !filters.mediaName.isNullOrEmpty()),
            size = PromoSizeFilter(size.width, size.height, size.selected),
            company = PromoFilterValue(filters.company.name, filters.company.isSelected),
        ),
        banners = banners,
        mediaTypes = emptyList(),
        isEmptyBanners = isLoading && banners.isEmpty(),
        isError = loadError,
        isBannersLoading = isLoading,
        isBannersError = loadError,
        // The banner opened: the loaded one of its id, else its id and picture's address alone.
        selectedBanner = banner?.let { opened ->
            banners.firstOrNull { it.id == opened.id } ?: PromoBannerItem(opened.id, "", opened.imageUrl, 0, 0, 0L, "", "")
        },
    )
}

/** A loaded banner as case 14 lists it (a guess: its link the picture's address, its code its own iFrame). */
fun BannerModel.toPromoBannerItem() = PromoBannerItem(id, name, banner, width, height, mediaTypeId, languageName, iframe)

// The screen's readers of its state, by the names it reads them under.

/** The header's chips: case 14's filter content. */
val PromoMaterialsUiState.filters: PromoFilterSummary get() = filterContent

val PromoFilterSummary.options: List<ChipCell<*>> get() = list

/** What the header hands the chip row after the chips: whether filtering is on (two chips or more checked). */
val PromoFilterSummary.selected: Boolean get() = isFilterEnable

/** The list is being loaded again under the banners shown. */
val PromoMaterialsUiState.isRefreshing: Boolean get() = isLoading && bannerContent is PromoContentState

/**
 * The screen's state: its ui state as value, and the banners loaded, which the list's cards draw
 * for the items of case 14's content (a BannerData keeps no file, company or currency).
 */
class PromoMaterialScreenState(private val ui: State<PromoMaterialsUiState>, @JvmField val banners: State<List<BannerModel>>) : State<Any?> {
    override val value: Any? get() = ui.value
}

/**
 * The banners' list as case 14's content gives it: the loaded banners of its items, then its footer
 * (more loading, or the load failed); or the banners loading; or its message (none found, or the
 * load failed).
 */
class PromoListState(
    @JvmField val banners: List<BannerModel>,
    @JvmField val isLoading: Boolean,
    @JvmField val message: String?,
    @JvmField val loadFailed: Boolean,
) {
    constructor(content: ContentState, loaded: List<BannerModel>) : this(
        (content as? PromoContentState)?.items.orEmpty().mapNotNull { item -> loaded.firstOrNull { it.id == item.id } },
        content == PromoLoadingState || (content as? PromoContentState)?.footerState == BannerLoading,
        (content as? EmptyWithMessage)?.message,
        (content as? PromoContentState)?.footerState == BannerError,
    )
}
