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
internal val FullReportViewModel.reportMapper: FullReportGenerator get() = generator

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
 * but none of the others; DefinitionLambda's reducers (cases 12, 13) read the filters and copy it.
 */
class FilterUiState(
    val isLoading: Boolean, val isRefreshing: Boolean, val isFilterEnabled: Boolean, val isAdvertiserScreen: Boolean,
    val isFromTemplate: Boolean, val isFavoriteFilterApplied: Boolean, val filters: FilterState, val companies: List<Any?>,
    val reportTypes: List<Any?>, val bannerUri: android.net.Uri, val screenUid: String, val adInfo: String, val selectedChip: Int,
    val isDateSelected: Boolean, val openedSheet: Any?,
) {
    companion object {
        /** The first commit's masked copy (Java's copy${'$'}default): a set bit i of mask keeps the i-th property, a clear one takes the argument. */
        @JvmStatic
        fun copy(
            state: FilterUiState, isLoading: Boolean, isRefreshing: Boolean, isFilterEnabled: Boolean, isAdvertiserScreen: Boolean,
            isFromTemplate: Boolean, isFavoriteFilterApplied: Boolean, filters: FilterState?, companies: List<Any?>?,
            reportTypes: List<Any?>?, bannerUri: android.net.Uri?, screenUid: String?, adInfo: String?, selectedChip: Int,
            isDateSelected: Boolean, openedSheet: Any?, mask: Int,
        ): FilterUiState {
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return FilterUiState(
                if (keeps(0)) state.isLoading else isLoading,
                if (keeps(1)) state.isRefreshing else isRefreshing,
                if (keeps(2)) state.isFilterEnabled else isFilterEnabled,
                if (keeps(3)) state.isAdvertiserScreen else isAdvertiserScreen,
                if (keeps(4)) state.isFromTemplate else isFromTemplate,
                if (keeps(5)) state.isFavoriteFilterApplied else isFavoriteFilterApplied,
                if (keeps(6)) state.filters else filters!!,
                if (keeps(7)) state.companies else companies!!,
                if (keeps(8)) state.reportTypes else reportTypes!!,
                if (keeps(9)) state.bannerUri else bannerUri!!,
                if (keeps(10)) state.screenUid else screenUid!!,
                if (keeps(11)) state.adInfo else adInfo!!,
                if (keeps(12)) state.selectedChip else selectedChip,
                if (keeps(13)) state.isDateSelected else isDateSelected,
                if (keeps(14)) state.openedSheet else openedSheet,
            )
        }

        /** The masked copy under the name FunctionDispatcher's case 4 (the opened sheet closed) calls. */
        @JvmStatic
        fun copyDefaults(
            state: FilterUiState, isLoading: Boolean, isRefreshing: Boolean, isFilterEnabled: Boolean, isAdvertiserScreen: Boolean,
            isFromTemplate: Boolean, isFavoriteFilterApplied: Boolean, filters: FilterState?, companies: List<Any?>?,
            reportTypes: List<Any?>?, bannerUri: android.net.Uri?, screenUid: String?, adInfo: String?, selectedChip: Int,
            isDateSelected: Boolean, openedSheet: Any?, mask: Int,
        ): FilterUiState = copy(
            state, isLoading, isRefreshing, isFilterEnabled, isAdvertiserScreen, isFromTemplate, isFavoriteFilterApplied, filters,
            companies, reportTypes, bannerUri, screenUid, adInfo, selectedChip, isDateSelected, openedSheet, mask,
        )
    }
}
