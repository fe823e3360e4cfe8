package unnamed

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.navigation3.runtime.NavKey
import com.dordenex.core.models.ReportPeriod
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.melvorix.uikit.core.CellCornersType

/*
 * The gaps of the first commit's ErrorReportDialogViewModel.kt (the summary report's view model,
 * which its Koin module, screen and tests name SummaryReportViewModel): its base, its
 * sheet results, its launches and the names it gives the built filter, state and item classes.
 */

// ---- The view model's name, base and construction

/** The summary report's view model by the name its Koin module, screen and tests give it. */
internal typealias SummaryReportViewModel = ErrorReportDialogViewModel

/** The resources, read from outside (SuspendTaskLambda2's in-progress message). */
internal val ErrorReportDialogViewModel.resourceManager: ResourceProvider3 get() = summaryResources

/**
 * The first commit's BaseViewModel head as this view model calls it (imported there as
 * BaseViewModel): the saved state, the first state, the error event and the dispatchers, on the
 * built BaseViewModel whose screen state is the state itself. Every launch of the view model
 * hands its errors to a handler of its own; errorEvent is the event an error with none would give
 * (its message, else the common error text).
 */
internal abstract class SummaryReportBaseViewModel(
    savedStateHandle: SavedStateHandle,
    initialState: () -> SummaryReportState,
    val errorEvent: (Throwable) -> ShowErrorEvent,
    dispatchers: AppDispatchers,
) : BaseViewModel<SummaryReportState, SummaryReportState, ShowErrorEvent>(savedStateHandle, initialState, { it }, dispatchers) {

    /** The built form (a change given the saved-state scope) stays for callers that hold the base. */
    @Deprecated("the state's own copy: updateState { copy(...) }", level = DeprecationLevel.HIDDEN)
    final override fun updateState(update: StateUpdateScope.(SummaryReportState) -> SummaryReportState) = super.updateState(update)

    /** Changes the state through a copy made on it, as the first commit's updateState { copy(...) }. */
    fun updateState(change: SummaryReportState.() -> SummaryReportState) = setState(change)
}

/** The dispatchers a view model runs on: the state's (main) and the work's (IO). */
fun BaseItem.create(main: CoroutineDispatcher, io: CoroutineDispatcher): AppDispatchers = dispatchersOf(main, io)

/**
 * The summary report as the build's Koin modules and tests construct it (eight arguments, the
 * report defaults seventh): the first commit's constructor with a new error handler.
 */
internal fun SummaryReportViewModel(
    router: Navigator,
    savedStateHandle: SavedStateHandle,
    resourceManager: ResourceProvider3,
    appSettings: AppSettings,
    reportRepository: SummaryReportInteractor,
    permissionsObserver: PermissionsObserver,
    reportDefaults: DefaultSettingsLoader,
    filterStateHolder: FilterStateHolder,
): SummaryReportViewModel = SummaryReportViewModel(
    router, savedStateHandle, resourceManager, DispatcherProvider(), appSettings, reportRepository, reportDefaults,
    permissionsObserver, filterStateHolder,
)

// ---- The launches (ComposeUiHelpers' in the first commit)

/** Collects flow in scope; a failure goes to onError. */
fun ComposeUiHelpers.launchCollect(flow: Flow<*>, scope: CoroutineScope, onError: (Throwable) -> Unit): Job =
    unnamed.launchCollect(flow, scope, onError)

/** Runs block in scope (on IO); onStart first, a failure goes to onError. */
fun ComposeUiHelpers.launchCatching(
    scope: CoroutineScope,
    onError: (Throwable) -> Unit,
    onStart: (CoroutineScope) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
): Job = unnamed.launchCatching(scope, onError, onStart, block)

// ---- The sheets' results

/**
 * The results sent under a contract whose key matches: the first commit observes its sheets by
 * key alone (router.observeResults { key -> key == ... }), each read as the type its onEach takes.
 */
class KeyedResults(private val navigator: Navigator, private val matches: (String) -> Boolean) {
    /** Each result once (a new result in the navigation state), with a matching key. */
    val values: Flow<Any> = navigator.state
        .distinctUntilChanged { old, new -> old.result === new.result }
        .mapNotNull { state -> state.result?.takeIf { matches(it.contract.key) }?.value }

    /** The results of type T, each handed to action; another type under the key is passed over. */
    inline fun <reified T> onEach(noinline action: suspend (T) -> Unit): Flow<T> = values.filterIsInstance<T>().onEach(action)
}

fun Navigator.observeResults(matches: (String) -> Boolean): KeyedResults = KeyedResults(this, matches)

/** The period sheet's result: the filter's period. */
typealias ReportPeriodModel = FilterOption

/** The currency sheet's result: the filter's currency by id and name. */
typealias CurrencyIdAndSymbolModel = EmptyString

/** The currency's symbol as the sums show it: its name. */
val EmptyString.symbol: String get() = name

/** The site sheet's result (the picker's choice under its contract). */
typealias Section = ListingChoice

/** No site chosen: every site. */
fun Section(): Section = ListingChoice(-1L, "")

/** The filter with the site chosen in the picker, by its id and name. */
fun ReportDataBundle.copy(site: Section): ReportDataBundle = copy(site = EmptyString(site.id, site.name))

/** The storage permission's answers. */
fun PermissionsObserver.permissions(): Flow<Boolean> = observe()

// ---- The load

/** The period's first and last day (dd.MM.yyyy labels). */
fun FilterOption.dateFrom(): String = startText()

fun FilterOption.dateTo(): String = endText()

/**
 * The dates as the summary report's request sends them (a guess: the period already holds them as
 * the dd.MM.yyyy labels the server reads, so they pass unchanged).
 */
object ReportDateFormatter {
    fun formatDateFrom(date: String): String = date

    fun formatDateTo(date: String): String = date
}

/** A figure whose colour is packed (ProtoComposeUtils.selectMinTimeout). */
fun SummaryItem(title: String, value: String, cornersType: CellCornersType, colorValue: Long): SummaryItem =
    SummaryItem(title, value, cornersType, Color(colorValue.toULong()))

// ---- The screen's actions

/** A range's typed dates, which its sheet opens on. */
val PeriodRange.customDate: PeriodRange get() = this

/** The period sheet opened on a typed range (the period CUSTOM). */
@Suppress("UNUSED_PARAMETER")
fun PeriodBottomSheetRoute.UserInput(key: String, period: ReportPeriod, customDate: PeriodRange): PeriodBottomSheetRoute.UserInput =
    PeriodBottomSheetRoute.UserInput(key, customDate.from, customDate.to)

/** Opens route over the screen of from (imported as navigate by the summary report). */
fun Navigator.navigateFromRoute(route: NavKey, from: NavKey) = navigate(route, from::class)

/** The chip whose clear was tapped. */
internal val OnClickFilterClear.target: PeriodKey get() = type

/** The filter handed to the filter sheet. */
fun FilterStateHolder.setFilter(filter: ReportFilter) = update(filter)

/**
 * The period action: opens the period sheet on the current period, as the period chip does (a
 * guess: pageProcess's body is nowhere in the first commit).
 */
internal fun SummaryReportViewModel.pageProcess() =
    handleAction(SummaryNavAction(PeriodHolder(getState().filterState.period.period)))
