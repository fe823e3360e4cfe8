package unnamed

import com.dordenex.marketing.api.navigation3.CreatePromoCodeRoute
import com.dordenex.marketing.api.navigation3.PromoCodeBottomSheetRoute
import com.dordenex.marketing.api.navigation3.PromoCodesRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope

class PromoCodesViewModel(
    val router: Navigator,
    val resourceManager: ResourceProvider,
    val promoCodeRepository: ErrorHandledRequestUseCase,
    val mapUiState: CollectorWrapper,
    val analytics: AnalyticsParams,
    promoCodeChanges: PromoCodeSubsystem,
) : BaseViewModel<MarketingPromoCodesUiState, MarketingPromoCodesEvent, MarketingPromoCodesSideEffect>(
    null,
    IndexedProvider(7),
    MarketingPromoCodesUiStateMapper,
    dispatchersOf(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    /**
     * The list loads once here, then again on every promoCodeCreated emission. Both run in the
     * scope from this.viewModelScope.
     */
    init {
        loadPromoCodes()

        promoCodeChanges.repository.dataSource.promoCodeCreated
            .onEach { loadPromoCodes() }
            .flowOn(Dispatchers.IO)
            .launchIn(this.viewModelScope)
    }

    /**
     * Failures go to PromoCodesErrorHandler with 0. A retry uses 1 and runs PromoCodesTask
     * instead, so the two paths are not interchangeable.
     */
    fun loadPromoCodes() {
        this.viewModelScope.launchCatching(
            PromoCodesErrorHandler(this, 0),
            block = OwnerSuspendBlock(this, null, 13),
        )
    }

    override fun handleEvent(event: MarketingPromoCodesEvent) {
        when (event) {
            is MarketingPromoCodesEvent.OnNavigationClick -> router.navigateBack(null)

            MarketingPromoCodesEvent.OnCreatePromoCodeClick -> {
                // The analytics event is logged before navigating, so it is recorded even if
                // navigation does nothing.
                analytics.tracker.logEvent("affiliate_promocode_create_call")
                router.navigateTo(CreatePromoCodeRoute, PromoCodesRoute::class)
            }

            MarketingPromoCodesEvent.OnRetryClick ->
                this.viewModelScope.launchCatching(
                    PromoCodesErrorHandler(this, 1),
                    block = PromoCodesTask(this, null, 1),
                )

            is MarketingPromoCodesEvent.OnCopyIconClick -> {
                val model = event.promoCode
                val promoCode = model.promoCode
                // Only the copy event carries "screen"; the click event below sends index and
                // promocode alone.
                analytics.tracker.logEvent(
                    "affiliate_promocode_copy",
                    wr4.d(
                        "index" to model.indexInList,
                        "promocode" to promoCode,
                        "screen" to "promocodes",
                    ),
                )
                // The clipboard text is the formatted string built from stateText. The raw code
                // travels separately as promoCodeText.
                postSideEffect(
                    MarketingPromoCodesSideEffect.CopyPromoCodeData(
                        copyText =
                            resourceManager.getStringWithFormat(
                                R.string.marketing_promo_code_with_site_copy_clipboard,
                                model.stateText,
                            ),
                        promoCodeText = promoCode,
                    ),
                )
            }

            is MarketingPromoCodesEvent.OnPromoCodeClick -> {
                val model = event.promoCodeUiModel
                analytics.tracker.logEvent(
                    "affiliate_promocode_click",
                    wr4.d(
                        "index" to model.indexInList,
                        "promocode" to model.promoCode,
                    ),
                )
                router.navigateTo(
                    PromoCodeBottomSheetRoute(
                        model.promoCode,
                        model.indexInList,
                        model.stateText,
                        model.promoCodeRules,
                    ),
                    PromoCodesRoute::class,
                )
            }

            // System back goes through handleSideEffect, not router.navigateBack as the toolbar
            // click does.
            MarketingPromoCodesEvent.OnSystemBackClick -> handleSideEffect()
        }
    }
}
