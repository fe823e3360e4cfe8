package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/*
 * The names the first commit's FullReportViewModel and AppUpdateViewModel give what the build holds
 * under other names or forms, joined by import aliases in their files:
 * FullReportViewModel: results = fullReportSheetResults (a sheet's results by a test of their key), onEach =
 * fullReportOnEachResult, collectFlow = collectFullReportSheetResults (each result through StateUpdateCoroutine, the
 * lines' compiled form), postState = fullReportPostState (a new report brings its totals into the table),
 * trackLoading = fullReportTrackLoading (the loading state of a report load, the one path of loadReport
 * and the Refresh).
 * AppUpdateViewModel: BaseViewModel = AppUpdateBaseViewModel, KoinModuleRegistrar =
 * AppUpdateStateLambda (its first state and reducer), value/settings/store = appUpdatePreferences,
 * appUpdatePreferencesEditor, appUpdatePreferenceStore (the push tracking flag's write).
 */

// ---- The full report's sheets

/** The results sent to the navigator under a key that matches passes. */
class FullReportSheetResults(val navigator: Navigator, val matches: (String) -> Boolean) {
    /**
     * Each result once, as ResultFlow passes them (a state whose result is another than the state
     * before), null values left out.
     */
    val flow: Flow<Any>
        get() = navigator.state.distinctUntilChanged { old, new -> old.result === new.result }
            .mapNotNull { it.result }
            .filter { matches(it.contract.key) }
            .mapNotNull { it.value }
}

/** A sheet's results by a test of their key: navigator.results { it == key }. */
fun Navigator.fullReportSheetResults(matches: (String) -> Boolean): FullReportSheetResults = FullReportSheetResults(this, matches)

/**
 * The line's onEach on a sheet's results: its lambda is the decompiled text of the first commit's
 * compiled result lambda, StateUpdateCoroutine, which collectFullReportSheetResults runs in its place.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun FullReportSheetResults.fullReportOnEachResult(action: suspend (Any) -> Unit): FullReportSheetResults = this

/**
 * The sheet's results collected on dispatcher, each through StateUpdateCoroutine by its kind: a
 * period sets the filters' period, a site choice the site, a currency the currency, and the report
 * loads again.
 */
internal fun FullReportViewModel.collectFullReportSheetResults(results: FullReportSheetResults, dispatcher: CoroutineDispatcher) =
    collectFlow(results.flow.onEach { value -> StateUpdateCoroutine(this, fullReportSheetResultKind(value)).run(value) }, dispatcher)

/** StateUpdateCoroutine's variant for a sheet's result; a value of no filter's kind runs none. */
private fun fullReportSheetResultKind(value: Any): Int = when (value) {
    is FilterOption -> StateUpdateCoroutine.FILTER_SELECTED
    is ListingChoice -> StateUpdateCoroutine.USER_SELECTED
    is EmptyString -> StateUpdateCoroutine.DATE_RANGE_SELECTED
    else -> -1
}

// ---- The full report's state

/**
 * postState as the full report calls it. A state that takes a new report takes its totals into the
 * table too, the expanded flag kept (the first commit's state held the totals, FullReportTotalState,
 * where the line that sets the report names the report).
 */
internal fun FullReportViewModel.fullReportPostState(change: (FullReportScreenState) -> FullReportScreenState) =
    stateHolder.state.update { old ->
        val new = change(old)
        val report = new.report
        if (report != null && report !== old.report) new.copy(table = ReportTableState(report.total, new.table.isExpanded)) else new
    }

/**
 * A report load just launched (loadReport's and the Refresh's): the loading state shows until it
 * ends; a load that a newer one cancelled leaves it to the newer load.
 */
internal fun FullReportViewModel.fullReportTrackLoading(load: Job?) {
    fullReportPostState { it.copy(loading = true) }
    load?.invokeOnCompletion { if (it !is CancellationException) fullReportPostState { state -> state.copy(loading = false) } }
}

// ---- The app update's head

/**
 * BaseViewModel as the app update's head calls it: Action the actions it takes (AppUpdateAction),
 * Ui the model its screen is shown (AppUpdateUiModel), Effect its effects; the state is the
 * download's (DownloadState), built by initialState and mapped by reducer (AppUpdateStateLambda 22
 * and 23).
 */
@Suppress("UNUSED_TYPE_PARAMETER", "UNCHECKED_CAST")
abstract class AppUpdateBaseViewModel<Action, Ui, Effect : Any>(
    stateHandle: SavedStateHandle?,
    initialState: (Any?) -> Any?,
    reducer: (Any?) -> Any?,
    dispatchers: AppDispatchers,
) : BaseViewModel<DownloadState, DownloadState, Effect>(
    stateHandle,
    { -> initialState(stateHandle) as DownloadState },
    { state: DownloadState -> reducer(state) as DownloadState },
    dispatchers,
)

/**
 * The app update's state lambdas by the first commit's indices: 22 the first state (no download
 * yet, whatever the saved state holds), 23 the reducer (the download's state shown as it is).
 */
class AppUpdateStateLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (caseIndex == 22) DownloadIdle else p1
}

// ---- The app update's push tracking flag

/** The preferences SecurePreferences holds. */
val SecurePreferences.appUpdatePreferences: SharedPreferences get() = prefs.value

/** An edit of them. */
val SharedPreferences.appUpdatePreferencesEditor: SharedPreferences.Editor get() = edit()

/** The edit as a store whose writes are applied. */
val SharedPreferences.Editor.appUpdatePreferenceStore: AppliedPreferenceStore get() = AppliedPreferenceStore(this)

/** A preferences edit whose every write is applied at once. */
class AppliedPreferenceStore(private val editor: SharedPreferences.Editor) {
    fun putBoolean(key: String, value: Boolean) = editor.putBoolean(key, value).apply()
}
