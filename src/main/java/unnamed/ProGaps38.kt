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
abstract class ProBaseViewModel<State : Any, Ui, Effect : Any>(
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
object ProDialogAction {
    val POSITIVE = ScreenNavKey.ActionDialog.Result.POSITIVE
    val NEUTRAL = ScreenNavKey.ActionDialog.Result.NEGATIVE
}

/** The analytics (AnalyticsParams) and its reporter, the AppsFlyer event tracker. */
val AnalyticsParams.proAnalytics: AnalyticsParams get() = this
val AnalyticsParams.proReporter: AnalyticsEventTracker get() = tracker
fun AnalyticsEventTracker.proReportEvent(name: String, params: Map<String, Any?>) = logEvent(name, params)

/** A state change (BaseViewModel.updateState, which the view model mirrors into its saved state). */
fun PromoMaterialViewModel.proSetState(block: (PromoMaterialState) -> PromoMaterialState) = updateState { block(it) }

/** The view model's state flow. */
val PromoMaterialViewModel.pro_state get() = stateHolder.state

fun PromoMaterialViewModel.proSendSideEffect(sideEffect: PromoMaterialSideEffect) = postSideEffect(sideEffect)

/** The saved state's write, value first (StateStorage.put). */
fun StateStorage.proPutValue(value: Any?, key: String) = put(value, key)

/** A chip's id in the state's selectedChipId: its position. */
val PromoMaterialChip.proChipId: Int get() = ordinal

/** A media size by the first commit's names (a guess: id the width, resourceId the height). */
fun proSelectableSize(id: String? = null, resourceId: String? = null, isSelected: Boolean = false) =
    SelectableSize(id.orEmpty(), resourceId.orEmpty(), isSelected)

/** The size as the banners' use case takes it (its sizeResourceId). */
val SelectableSize.proResourceId: SelectableSize get() = this

/** The currency picker's answer (EmptyString) and the language picker's (ListingChoice). */
val EmptyString.proCurrencyId: Long get() = id
val EmptyString.proCurrencyName: String get() = name
val ListingChoice.proLanguageId: Long get() = id
val ListingChoice.proLanguage: String get() = name

/** A campaign the company picker gives is active when it is one (-1 is none; a guess). */
val ListingChoice.proIsActive: Boolean get() = id != -1L

/** The full-screen banner's route by the first commit's argument names. */
fun proBannerImageRoute(filePath: String, bannerUrls: String) = BannerImageRoute(filePath, bannerUrls)

/**
 * A picker's answer as the view model observes it: a choice comes wrapped in
 * BottomSheetAction.Selected, Failed as it is. [proSheetKey] marks the picker's contract so the
 * view model's observe calls take [proObserveSheet].
 */
class ProSheetKey(val matcher: KeyMatcher)

fun proMediaSizeResultKey() = ProSheetKey(MediaSizeResultKey())
fun proCurrencyResultKey(key: String) = ProSheetKey(CurrencyResultKey(key))
fun proLanguageResultKey(key: String) = ProSheetKey(LanguageResultKey(key))
fun proCompanyResultKey(key: String) = ProSheetKey(CompanyResultKey(key))
fun proMediaNameResultKey(key: String) = ProSheetKey(MediaNameResultKey(key))
fun proSiteResultKey(key: String) = ProSheetKey(SiteResultKey(key))

fun Navigator.proObserveSheet(key: ProSheetKey): Flow<Any> =
    observe(key.matcher).map { if (it is BottomSheetAction) it else BottomSheetAction.Selected(it) }
