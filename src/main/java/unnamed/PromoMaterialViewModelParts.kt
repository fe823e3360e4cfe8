package unnamed

import com.dordenex.marketing.impl.navigation3.BannerImageRoute
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The names the first commit's PromoMaterialViewModel gives what the build holds under other
// names or forms; the view model imports each under the name it calls (pro prefix here, so no
// other helper's same-named factory clashes).

/**
 * BaseViewModel as the view model's head calls it: the saved state as the view model keeps it
 * (StateStorage), the first state, the ui mapper and one coroutine context for both dispatchers.
 * Main.immediate + IO is the IO context (the later interceptor wins), so the work runs on the
 * context's dispatcher and the ui state on Main.immediate, as the written head had it.
 */
abstract class PromoMaterialBaseViewModel<State : Any, Ui, Effect : Any>(
    storage: StateStorage,
    initialState: () -> State,
    reducer: (State) -> Ui,
    context: CoroutineContext,
) : BaseViewModel<State, Ui, Effect>(
    storage.handle,
    initialState,
    reducer,
    AppDispatchers(context),
)

/** The dialog's answers as the view model reads them: its neutral (cancel) button answers NEGATIVE. */
object PromoMaterialDialogAnswers {
    val POSITIVE = ScreenNavKey.ActionDialog.Result.POSITIVE
    val NEUTRAL = ScreenNavKey.ActionDialog.Result.NEGATIVE
}

/** The analytics (AnalyticsParams) and its reporter, the AppsFlyer event tracker. */
val AnalyticsParams.promoMaterialAnalytics: AnalyticsParams get() = this
val AnalyticsParams.promoMaterialReporter: AnalyticsEventTracker get() = tracker
fun AnalyticsEventTracker.promoMaterialReportEvent(name: String, params: Map<String, Any?>) = logEvent(name, params)

/** A state change (BaseViewModel.updateState, which the view model mirrors into its saved state). */
fun PromoMaterialViewModel.promoMaterialSetState(block: (PromoMaterialState) -> PromoMaterialState) = updateState { block(it) }

/** The view model's state flow. */
val PromoMaterialViewModel.pro_state get() = stateHolder.state

fun PromoMaterialViewModel.promoMaterialSendSideEffect(sideEffect: PromoMaterialSideEffect) = postSideEffect(sideEffect)

/** The saved state's write, value first (StateStorage.put). */
fun StateStorage.promoMaterialPutValue(value: Any?, key: String) = put(value, key)

/** A chip's id in the state's selectedChipId: its position. */
val PromoMaterialChip.promoMaterialChipId: Int get() = ordinal

/** A media size by the first commit's names (a guess: id the width, resourceId the height). */
fun promoMaterialSelectableSize(id: String? = null, resourceId: String? = null, isSelected: Boolean = false) =
    SelectableSize(id.orEmpty(), resourceId.orEmpty(), isSelected)

/** The size as the banners' use case takes it (its sizeResourceId). */
val SelectableSize.promoMaterialResourceId: SelectableSize get() = this

/** The currency picker's answer (EmptyString) and the language picker's (ListingChoice). */
val EmptyString.promoMaterialCurrencyId: Long get() = id
val EmptyString.promoMaterialCurrencyName: String get() = name
val ListingChoice.promoMaterialLanguageId: Long get() = id
val ListingChoice.promoMaterialLanguage: String get() = name

/** A campaign the company picker gives is active when it is one (-1 is none; a guess). */
val ListingChoice.promoMaterialIsActive: Boolean get() = id != -1L

/** The full-screen banner's route by the first commit's argument names. */
fun promoMaterialBannerImageRoute(filePath: String, bannerUrls: String) = BannerImageRoute(filePath, bannerUrls)

/**
 * A picker's answer as the view model observes it: a choice comes wrapped in
 * BottomSheetAction.Selected, Failed as it is. [proSheetKey] marks the picker's contract so the
 * view model's observe calls take [promoMaterialObserveSheet].
 */
class PromoMaterialSheetKey(val matcher: KeyMatcher)

fun promoMaterialMediaSizeResultKey() = PromoMaterialSheetKey(MediaSizeResultKey())
fun promoMaterialCurrencyResultKey(key: String) = PromoMaterialSheetKey(CurrencyResultKey(key))
fun promoMaterialLanguageResultKey(key: String) = PromoMaterialSheetKey(LanguageResultKey(key))
fun promoMaterialCompanyResultKey(key: String) = PromoMaterialSheetKey(CompanyResultKey(key))
fun promoMaterialMediaNameResultKey(key: String) = PromoMaterialSheetKey(MediaNameResultKey(key))
fun promoMaterialSiteResultKey(key: String) = PromoMaterialSheetKey(SiteResultKey(key))

fun Navigator.promoMaterialObserveSheet(key: PromoMaterialSheetKey): Flow<Any> =
    observe(key.matcher).map { if (it is BottomSheetAction) it else BottomSheetAction.Selected(it) }
