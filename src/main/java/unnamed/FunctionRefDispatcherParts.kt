package unnamed

import androidx.compose.material3.SheetState
import com.dordenex.support.impl.presentation.model.SupportAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update

/*
 * Gaps of FunctionRefDispatcher's app cases: joins to the built view models under the
 * names and forms the first commit's references call, and what no file declared, written from
 * the cases with only what they call. FunctionRefDispatcher imports the built types under its
 * names (SheetState as BottomSheetState, PlayersReportViewModel as AccountViewModel, ...).
 */

/** Case 1's receiver: any of the app's view models (BaseViewModel of any state, ui and effect). */
typealias AnyBaseViewModel = BaseViewModel<*, *, *>

/**
 * What case 1's reference takes: an action its view model's onAction only logs, by its class's
 * name, under the view model's tag (a guess: the action type of an onAction left with the
 * base's log, as BaseViewModel logs each effect it posts).
 */
interface ActionEvent

/** TaggedLogger.log (a "method: message" debug line under a tag) under case 1's name. */
fun TaggedLogger.logDebug(tag: String, method: String, message: String) = log(tag, method, message)

/** The PIN screen's events under cases 7 and 8's name: PinCodeViewModel.handleEvent. */
internal fun PinCodeViewModel.onAction(action: PinCodeUiEvent) = handleEvent(action)

/**
 * Case 9: the players report's events (ProfileSettingsEvent; DialogPermissionClicked, the storage
 * permission dialog's answer, is the one there is) to its onAction.
 */
internal fun PlayersReportViewModel.onEvent(event: ProfileSettingsEvent) {
    if (event is DialogPermissionClicked) onAction(event)
}

/** Case 19: DashboardSettingsViewModel.onEvent under the name the first commit's reference calls. */
fun DashboardSettingsViewModel.handleEvent(event: DashboardEvent) = onEvent(event)

/** Case 26: the support screen's actions (BalanceViewModel.onAction) under the reference's name. */
fun BalanceViewModel.onEvent(event: SupportAction) = onAction(event)

/**
 * Case 15's argument: sheetState::hide as a suspend reference takes the caller's continuation
 * and hands back COROUTINE_SUSPENDED or Unit.
 */
typealias ContinuationToken = Continuation<Unit>

/** material3 SheetState's suspend hide() called with an explicit continuation (case 15). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun SheetState.hide(continuation: Continuation<Unit>): Any? {
    val hide: suspend SheetState.() -> Unit = SheetState::hide
    return hide.startCoroutineUninterceptedOrReturn(this, continuation)
}

/** The profile screen's sheet dismissed (case 10): the sheet shown over it closes. */
data object ProfileSheetDismissed : ProfileAction

/** The security screen's sheet dismissed (case 17): the sheet shown over it closes. */
data object SecuritySheetDismissed : SecurityAction

/** Case 10: the profile screen closes, as its onAction's ProfileCloseClicked does. */
fun ProfileViewModel.closeScreen() = navigator.back()

/** Case 17: the security screen closes, as its onAction's SecurityCloseClicked does. */
fun QuickPasswordViewModel.closeScreen() = navigator.back()

/** An analytics event with its parameters (case 17's name for AnalyticsEventTracker.logEvent). */
fun AnalyticsEventTracker.logEventWithParams(name: String, params: Map<String, Any?>) = logEvent(name, params)

/**
 * The sheet over the screen shown: null dismisses it (cases 10 and 17, a sheet route on top of
 * the shown back stack leaves it, as a tap on the scrim does); a sheet route opens over the screen
 * shown. Sheets here are routes (BottomSheetRoute), drawn over the screen below.
 */
fun Navigator.setSheet(sheet: androidx.navigation3.runtime.NavKey?) {
    if (sheet == null) {
        val current = state.value
        val top = current.backStackMap[current.currentBackStackNavKey]?.lastOrNull()
        if (top is BottomSheetRoute) back()
    } else {
        state.update { current ->
            val key = current.currentBackStackNavKey
            val stack = current.backStackMap[key] ?: return@update current
            current.copy(backStackMap = current.backStackMap.put(key, stack.add(sheet)), result = null)
        }
    }
}

/*
 * Case 6: PeriodReducer is the reports' period sheet's view model as the first commit has it (the
 * sheet's state under PERIOD_SAVED_STATE_KEY, its calendars under
 * PERIOD_CHIPS_BOTTOM_SHEET_CALENDAR_KEY); case 6 is its onAction, joined to that sheet's actions: a
 * period chip chosen (a custom one opens the start's calendar, PeriodReducer.openPeriodSheet) and
 * Apply, which hands the period held in state back under the report's key as result kind 10
 * (ResultKey(key, 10)).
 */
typealias PeriodAction = PeriodChipsAction
typealias PeriodSelected = PeriodChipSelected
typealias PeriodPickerClicked = PeriodChipsApply
/** The result's contract: the report's key and the kind, 10 a report period. */
typealias BoundReference = ResultKey
/** The result handed back: the contract and the period. */
typealias PeriodPickerSheet = NavigationResult

/** The report's key the sheet's result goes back under (the sheet route's key). */
val PeriodReducer.periodSelectedListener: String get() = key

fun PeriodReducer.openCustomPeriodPicker() = openPeriodSheet()

/** The sheet's period (a PeriodDate or a PeriodRange). */
val PeriodUiState.period: FilterOption get() = source

/** The state with a fixed period chosen. */
fun PeriodUiState.copy(period: com.dordenex.core.models.ReportPeriod) = copy(source = PeriodDate(period))

/** A chip's period as case 6 reads it (the chip carries the ReportPeriod itself). */
val com.dordenex.core.models.ReportPeriod.reportPeriod: com.dordenex.core.models.ReportPeriod get() = this

/** The sheet closes and hands its result back (case 6's Apply). */
fun Navigator.setSheet(result: NavigationResult) = sendResult(result)

/** Keeps value under key in the view model's saved state (case 6, under CommonExtensions' name). */
fun TaggedLogger.saveState(scope: StateUpdateScope, value: Any?, key: String) = StateUpdateScope.saveValue(scope, value, key)
