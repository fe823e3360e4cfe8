package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job

/*
 * The names the first commit's FullReportViewModel gives what the build holds under other names or
 * forms (s39 ful). Its import aliases join the rest: ParameterStore = SavedStateHandle,
 * DefaultSettingsLoader = FullReportGenerator (the report's generation, its execute),
 * AccountModel = DefaultSettingsLoader (the report defaults, read as settingsSource by
 * ReportExportCoroutine kind 1 and FilterUpdateLambda2 case 4), ReportFilterMapper =
 * FullReportGenerator (its repository and its session's header), ConfigStore = FilterStateHolder
 * (the filter the filter sheet opens on), AnalyticsTracker3 = UserInfoUseCase (read as logger by
 * ReportExportCoroutine kind 0), ReportDownloader = FileSaver (read as fileSaver there),
 * FullReportState = FullReportScreenState (the screen state; the built FullReportState is what the
 * reducer makes of it), Strings = R.string, BaseViewModel = FulBaseViewModel, and PayGaps38's
 * payHistoryStoreFilter (save) and payHistoryResults (results: the action dialog's answer).
 */

// ---- The head

/**
 * BaseViewModel as the full report's head calls it, by its parameters' names: the saved state,
 * the reducer to the screen's FullReportState, the dispatchers and the first state.
 */
internal abstract class FulBaseViewModel<State : Any>(
    dataStore: SavedStateHandle,
    reducer: (State) -> FullReportState,
    contextPools: AppDispatchers,
    initialState: () -> State,
) : BaseViewModel<State, FullReportState, FullReportSideEffect>(dataStore, initialState, reducer, contextPools)

/** The first state: the filter kept under REPORT_FILTER_STATE_KEY, else yesterday in no currency on every site. */
@Suppress("UNUSED_PARAMETER")
fun FullReportScreenState.Companion.fulInitial(dataStore: SavedStateHandle, resources: ResourceProvider3): FullReportScreenState =
    FullReportScreenState.initial(dataStore.get<ReportDetails>("REPORT_FILTER_STATE_KEY"))

// ---- The loads

/** The report generated for the filter (the request FullReportGenerator takes). */
suspend fun FullReportGenerator.fulExecute(filters: ReportDetails): GenerateReportModel = execute(filters.toParams())

/** What gives the authorization header (its get()): the generator's session. */
val FullReportGenerator.fulParamsProvider: AuthSession get() = authSession

/** The report's rows: one per site. */
val FullReportModel.fulRows: List<FullReportDay> get() = siteList

// ---- What the first commit's compiled lambdas read of the view model (its fields are private)

internal val FullReportViewModel.resourceProvider: ResourceProvider3 get() = resources

internal val FullReportViewModel.logger: UserInfoUseCase get() = userInfo

internal val FullReportViewModel.currencyProvider: FilterStateHolder get() = appliedFilters

internal var FullReportViewModel.loadJob: Job?
    get() = reportLoadJob
    set(value) { reportLoadJob = value }
