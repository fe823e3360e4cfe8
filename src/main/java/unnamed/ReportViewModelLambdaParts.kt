package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

// Names the compiled lambdas of the reports' view models (ActionLambda3, ...) read, joined to the
// members of the view models in the build that do the same work.

/**
 * A load the view model starts on [dispatcher] and hands back, so the caller can keep it and cancel
 * it later: BaseViewModel.launch under the name the lambdas call it.
 */
fun BaseViewModel<*, *, *>.launchJob(
    dispatcher: CoroutineDispatcher,
    onError: (Throwable) -> Unit,
    block: suspend () -> Unit,
): Job = launch(dispatcher, onError, block)

/**
 * The payment history's filter as the lambdas read it: the one being edited and loaded
 * (filtersLocalWrapper).
 */
val PaymentHistoryState.filter: PaymentHistoryFilterState
    get() = filtersLocalWrapper

/** The state with [filter] shown and loaded, as PaymentHistoryViewModel.setFilter writes both copies. */
fun PaymentHistoryState.copy(filter: PaymentHistoryFilterState): PaymentHistoryState =
    copy(filtersFlowWrapper = filter, filtersLocalWrapper = filter)

/**
 * The filter with the currency chosen in the currency sheet (which CurrencyViewModel posts as
 * DialogRequest(id, name), an EmptyString): ActionLambda3 names the filter's currency dateRange.
 * That its request's start and end are the currency's id and name is a guess from the shape (the
 * first commit's payment history takes the currency sheet's answer in its kind 0).
 */
fun PaymentHistoryFilterState.copy(dateRange: EmptyString): PaymentHistoryFilterState =
    copy(currency = dateRange)

/** The currency's id as ActionLambda3 reads it (request.start). */
val EmptyString.start: Long
    get() = id

/** The currency's name as ActionLambda3 reads it (request.end). */
val EmptyString.end: String
    get() = name

/** The payment history's load job: the one reload() keeps and cancels (pendingJob). */
var PaymentHistoryViewModel.loadJob: Job?
    get() = pendingJob
    set(value) {
        pendingJob = value
    }

/**
 * The payment history's error handlers, by kind; kind 2 is a failed load's (the view model's
 * onError, as reload() hands it on).
 */
class PaymentHistoryLambda(
    private val owner: PaymentHistoryViewModel,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onError(error)
    }
}


// FilterUpdateLambda: the sub-partners report's sheet results, on the view model's members.

/** The sub-partners report's filter as FilterUpdateLambda names it. */
val SubPartnersReportUiState.filterState: SubPartnersReportFilterState
    get() = filter

/** The state with [filterState] as its filter. */
fun SubPartnersReportUiState.copy(filterState: SubPartnersReportFilterState): SubPartnersReportUiState =
    copy(filter = filterState)

/**
 * A state change a report's lambda hands to updateState, by kind. Kind 14 (the sub-partners
 * report's calendar answer, a CalendarDateResult): the registration-date filter takes the chosen
 * day, as the view model's own calendar observer sets it.
 */
class StateUpdate<S>(
    private val value: Any?,
    private val kind: Int,
) : (StateUpdateScope, S) -> S {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: StateUpdateScope, state: S): S {
        val report = state as SubPartnersReportUiState
        val date = (value as CalendarDateResult).registrationDate() ?: return state
        return report.copy(filter = report.filter.copy(registrationDate = date)) as S
    }
}

/** The sub-partners report's load error handler (kind 2): the common error message, as restartLoading shows it. */
internal class PreLoadBlock(
    private val viewModel: SubPartnersReportViewModel,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.postSideEffect(SubPartnersEffect.ShowError(viewModel.resourceManager.getString(R.string.common_error_text)))
    }
}

/** launch as FilterUpdateLambda names its arguments: preLoad is the error handler, block the work. */
internal fun BaseViewModel<*, *, *>.launchWithDispatcher(
    dispatcher: CoroutineDispatcher,
    preLoad: PreLoadBlock,
    block: suspend () -> Unit,
): Job = launch(dispatcher, preLoad, block)

/**
 * The reports' load for a filter applied in the filter sheet, by kind; the filter takes the applied
 * fields, as the view model's own applied-filter observer sets them, and the report loads for it.
 * Kind 6: the payment history (currency and period; the payments load as reload() loads them).
 * Kind 9: the sub-partners report (currency, registration date and period; the report loads as
 * restartLoading loads it), which FilterUpdateLambda calls LaunchBlock. That the two are one class
 * (same arguments, distinct kinds) is a guess.
 */
class SharedSuspendLambda(
    private val owner: Any,
    private val applied: ReportFilter,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 9) {
            val viewModel = owner as SubPartnersReportViewModel
            val current = viewModel.state.filter
            val filter = current.copy(
                currency = current.currency.takeIf { it.id == applied.currencyId }
                    ?: EmptyString(applied.currencyId, viewModel.dictionaryRepository.currencyName(applied.currencyId)),
                registrationDate = applied.registrationDate,
                period = applied.period,
            )
            viewModel.updateState { state -> state.copy(filter = filter, isLoading = true) }
            viewModel.applyReport(viewModel.loadReportUseCase(viewModel.buildReportRequest()))
        } else {
            val viewModel = owner as PaymentHistoryViewModel
            val current = viewModel.state.filtersLocalWrapper
            val currency = current.currency.takeIf { it.id == applied.currencyId }
                ?: EmptyString(applied.currencyId, viewModel.reportsPeriodSource.currencyName(applied.currencyId))
            val filter = current.copy(currency = currency, period = applied.period)
            viewModel.savedStateHandle["REPORT_FILTER_STATE_KEY"] = filter
            viewModel.stateHolder.state.update { it.copy(filter = filter) }
            viewModel.loadPeriods()
            ReportViewLambda(viewModel, 2)()
        }
    }
}

/** The sub-partners report's applied-filter load as FilterUpdateLambda names it (kind 9). */
typealias LaunchBlock = SharedSuspendLambda

// The names the report view models' compiled lambdas read, joined to the built members that do
// the same work.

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
