package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialDialogAction
import kotlin.coroutines.Continuation

/*
 * Names that BooleanActionLambda, PromoMaterialCoroutine and StateSyncCoroutine call
 * and nothing declares, each written from its callers with just the members they call, or joined
 * to what the built classes hold.
 */

// BooleanActionLambda's continuation, as its create and constructors take it (the tree's
// Continuation2 is KoinModuleRegistrar's definition factory; the file imports this one under that name).
typealias StarContinuation = Continuation<*>

/** A state's value set in the call form BooleanActionLambda kind 1 uses (indexState.setValue(-1)). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

// StateSyncCoroutine's three source states: each is read for its selected value only. No file of
// the tree names them otherwise (SwitchLambda's ReportState, left out, is its own).
interface DetailState {
    val selected: Any?
}

interface OverviewState {
    val selected: Any?
}

interface ReportState {
    val selected: Any?
}

// PromoMaterialCoroutine's names for what the built PromoMaterialViewModel holds.

/** The view model's saved state: its StateStorage (get(key), set(value, key)). */
val PromoMaterialViewModel.savedState: StateStorage get() = storage

/** Kind 0's restore of the saved filters. */
suspend fun PromoMaterialViewModel.Companion.restoreState(viewModel: PromoMaterialViewModel) = viewModel.restoreFilters()

/** The banners loaded again for the filters. */
fun PromoMaterialViewModel.applyChanges(hideContent: Boolean) = restartLoading(hideContent)

/** The filters as the defaults give them. */
suspend fun PromoMaterialViewModel.loadFilters(): FilterState = buildFilterState()

fun PromoMaterialViewModel.showDialog(action: PromoMaterialDialogAction) = showActionDialog(action)

/** The state's filters, as kind 1 reads them. */
val PromoMaterialState.reportFilter: FilterState get() = filters

/** The filters' chosen currency (a guess: the one part of the filters always marked chosen once the defaults load). */
val FilterState.selection: ReportFilterRange get() = currency

/** Kind 2's banner links: a banner chosen by id and size, loaded to the address of its file. */
val PromoMaterialViewModel.bannerLinks: BannerLinks get() = BannerLinks(promoMaterialsUseCase, promoMaterialFileUseCase)

class BannerLinks(private val banners: PromoMaterialsUseCase, private val files: PromoMaterialFileUseCase) {
    /**
     * The loaded banner of that id (of that size, when one is chosen) saved into Downloads, as the
     * screen's download saves it; its content address, empty when no such banner is loaded or the
     * save fails (a guess: the first commit's loader is lost).
     */
    suspend fun resolve(id: Long, size: SelectableSize): String {
        val banner = banners.items.value.firstOrNull {
            it.id == id && (!size.selected || (it.width.toString() == size.width && it.height.toString() == size.height))
        } ?: return ""
        return try {
            files.save(banner.banner, banner.fileNameDownload.substringBeforeLast('.')).toString()
        } catch (error: kotlinx.coroutines.CancellationException) {
            throw error
        } catch (error: Exception) {
            ""
        }
    }
}

/**
 * The first commit's copy of its 15-field promo material state (the one UiStateFactory kind 3
 * builds) onto PromoMaterialState: a field whose bit of mask is clear takes the value given. Of
 * the fields, PromoMaterialCoroutine sets 5 (the loading flag), 6 (the filters), 9 (the loaded
 * banner's address) and 14 (the opened banner); the others have no field in PromoMaterialState.
 */
object PromoMaterialFilterUiState {
    @Suppress("UNUSED_PARAMETER")
    fun copyOf(
        state: PromoMaterialState,
        flag0: Boolean, flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean,
        isLoading: Boolean,
        filters: FilterState?,
        list7: List<Any?>?, list8: List<Any?>?,
        bannerUri: Uri?,
        text10: String?, text11: String?, int12: Int, flag13: Boolean,
        banner: PromoBanner?,
        mask: Int,
    ): PromoMaterialState {
        var result = state
        if (mask and (1 shl 5) == 0) result = result.copy(isLoading = isLoading)
        if (mask and (1 shl 6) == 0) result = result.copy(filters = filters!!)
        if (mask and (1 shl 9) == 0) result = result.copy(bannerUri = bannerUri!!)
        if (mask and (1 shl 14) == 0) result = result.copy(banner = banner)
        return result
    }
}
