package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job

/*
 * The names the first commit's FullReportViewModel gives what the build holds under other names or
 * forms. Its import aliases join the rest: ParameterStore = SavedStateHandle,
 * DefaultSettingsLoader = FullReportGenerator (the report's generation, its execute),
 * AccountModel = DefaultSettingsLoader (the report defaults, read as settingsSource by
 * ReportExportCoroutine kind 1 and FilterUpdateLambda2 case 4), ReportFilterMapper =
 * FullReportGenerator (its repository and its session's header), ConfigStore = FilterStateHolder
 * (the filter the filter sheet opens on), AnalyticsTracker3 = UserInfoUseCase (read as logger by
 * ReportExportCoroutine kind 0), ReportDownloader = FileSaver (read as fileSaver there),
 * FullReportState = FullReportScreenState (the view model's state; the built FullReportState is what
 * the reducer makes of it, which the report's StateMapper maps to the screen's ui model), Strings = R.string, BaseViewModel = FullReportBaseViewModel, and PaymentHistoryViewModelParts's
 * paymentHistoryStoreFilter (save) and paymentHistoryResults (results: the action dialog's answer).
 */

// ---- The head

/**
 * BaseViewModel as the full report's head calls it, by its parameters' names: the saved state,
 * the reducer to the report's FullReportState, the dispatchers, the first state and the strings.
 * Its ui state is the report's ui model: the reducer's FullReportState mapped by the report's
 * ReportFilterMapper (case 0, StateMapper kind 0), as the first commit joins the reports' mappers.
 */
internal abstract class FullReportBaseViewModel<State : Any>(
    dataStore: SavedStateHandle,
    reducer: (State) -> FullReportState,
    contextPools: AppDispatchers,
    initialState: () -> State,
    resources: ResourceProvider3,
) : BaseViewModel<State, FullReportUiState, FullReportSideEffect>(dataStore, initialState, fullReportUiMapper(reducer, dataStore, resources), contextPools)

/** The reducer's FullReportState mapped by the full report's StateMapper (ReportFilterMapper case 0) to its ui model. */
internal fun <State> fullReportUiMapper(reducer: (State) -> FullReportState, dataStore: SavedStateHandle, resources: ResourceProvider3): (State) -> FullReportUiState {
    val uiMapper = ReportUiReducer<FullReportState, FullReportUiState>(ReportFilterMapper(dataStore, resources, 0))
    return { state -> uiMapper(reducer(state)) }
}

/** The first state: the filter kept under REPORT_FILTER_STATE_KEY, else yesterday in no currency on every site. */
@Suppress("UNUSED_PARAMETER")
fun FullReportScreenState.Companion.fullReportInitial(dataStore: SavedStateHandle, resources: ResourceProvider3): FullReportScreenState =
    FullReportScreenState.initial(dataStore.get<ReportDetails>("REPORT_FILTER_STATE_KEY"))

// ---- The loads

/** The report generated for the filter (the request FullReportGenerator takes). */
suspend fun FullReportGenerator.fullReportExecute(filters: ReportDetails): GenerateReportModel = execute(filters.toParams())

/** What gives the authorization header (its get()): the generator's session. */
val FullReportGenerator.fullReportParamsProvider: AuthSession get() = authSession

/** The report's rows: one per site. */
val FullReportModel.fullReportDays: List<FullReportDay> get() = siteList

// ---- What the first commit's compiled lambdas read of the view model (its fields are private)

internal val FullReportViewModel.resourceProvider: ResourceProvider3 get() = resources

internal val FullReportViewModel.logger: UserInfoUseCase get() = userInfo

internal val FullReportViewModel.currencyProvider: FilterStateHolder get() = appliedFilters

internal var FullReportViewModel.loadJob: Job?
    get() = reportLoadJob
    set(value) { reportLoadJob = value }
