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

/** A saved value, or the fallback where the key was never saved (UiStateFactory's restores). */
fun getOrDefault(savedState: androidx.lifecycle.SavedStateHandle, key: String, fallback: Any?): Any? =
    if (savedState.contains(key)) savedState.get<Any?>(key) else fallback

/**
 * The authenticator details before any are loaded, as UiStateFactory's kind 4 starts the
 * authenticator state (the built view model starts from the saved GoogleAuthenticator, or null).
 */
enum class AuthType : AuthenticatorData { DEFAULT }

/**
 * The first commit's promo material screen state, written from UiStateFactory's kind 3 (its only
 * constructor call in the build): six flags, the filters, two lists, the accessible banner's
 * address, two strings, the selected chip, a flag and the opened sheet. The built
 * PromoMaterialViewModel holds PromoMaterialState, which keeps the filters and the opened banner
 * but none of the others; nothing reads this one, so it has no members.
 */
class FilterUiState(
    isLoading: Boolean, isRefreshing: Boolean, isFilterEnabled: Boolean, isAdvertiserScreen: Boolean,
    isFromTemplate: Boolean, isFavoriteFilterApplied: Boolean, filters: FilterState, companies: List<Any?>,
    reportTypes: List<Any?>, bannerUri: android.net.Uri, screenUid: String, adInfo: String, selectedChip: Int,
    isDateSelected: Boolean, openedSheet: Any?,
)
