package unnamed

// The names the report view models' compiled lambdas read, joined to the built members that do
// the same work (s26/uistate).

/** The sub-partners report's state under the first commit's name (SwitchFunction builds it, StateFlowUpdateLambda updates it). */
typealias ReportUiState = SubPartnersReportUiState

/**
 * The first commit's state kept a refreshing flag beside isLoading; the built screen shows a
 * refresh as loading (handleEvent's Refresh sets isLoading), so a refresh raises isLoading and
 * both flags cleared clear it.
 */
fun SubPartnersReportUiState.copy(isLoading: Boolean = this.isLoading, isRefreshing: Boolean): SubPartnersReportUiState =
    copy(isLoading = isLoading || isRefreshing)

/** The report's generation for a request, as handleEvent's Refresh and restartLoading run it. */
internal suspend fun SubPartnersReportViewModel.loadReportUseCase(request: ReportRequest): GenerateSubPartnerReportModel =
    reportRouter.generate(request)

/** A generated report's entries into the state, as loadReportEntries. */
internal suspend fun SubPartnersReportViewModel.applyReport(report: GenerateSubPartnerReportModel) = loadReportEntries(report)

/** The full report's view model under the name its load lambda (StateUpdateLambda3) gives it. */
internal typealias PermissionHost = FullReportViewModel

/** The full report's view-model state under the name StateUpdateLambda3 gives it. */
typealias ReportFormState = FullReportScreenState

/** As SubPartnersReportUiState.copy: the built full report shows a refresh as loading (Refresh runs loadReport). */
fun FullReportScreenState.copy(loading: Boolean = this.loading, refreshing: Boolean): FullReportScreenState =
    copy(loading = loading || refreshing)

internal fun FullReportViewModel.getState2(): FullReportScreenState = currentState()

/** The request of the current filters, as loadReport builds it. */
fun FullReportScreenState.toRequest(): FullReportParamsModel = filters.toParams()

/** The report's generation, as loadReport runs it (reportGenerator.execute). */
internal val FullReportViewModel.reportMapper: FullReportGenerator get() = reportGenerator

suspend fun FullReportGenerator.map(params: FullReportParamsModel): GenerateReportModel = execute(params)
