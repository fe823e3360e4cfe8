package unnamed

import kotlinx.coroutines.flow.filterNotNull

import com.dordenex.core.models.ReportPeriod
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import androidx.lifecycle.SavedStateHandle as ParameterStore
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import com.dordenex.reports.api.navigation3.PaymentHistoryRoute
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Отображает историю платежей
 */
class PaymentHistoryViewModel(
    @JvmField val navigator: Navigator,
    val reportRepository: UserInfoUseCase,
    internal val paymentHistoryInteractor: ValueFetcher,
    val paymentHistorySource: PaymentHistoryRepository,
    val reportsPeriodSource: DefaultSettingsLoader,
    val savedStateHandle: ParameterStore,
    @JvmField val stringProvider: ResourceProvider3,
    observer: PermissionsObserver,
    private val filterStore: FilterStateHolder,
    val reportSaver: FileSaver,
) : BaseViewModel<PaymentHistoryState, PaymentHistoryUiState, DialogState>(
    savedStateHandle,
    { -> PaymentHistoryState.initial() },
    // The screen's ui state, as the first commit's mappers make it: ReportFilterMapper case 2's state
    // holder over the first state, each part by ReportStateMapper.kt's PaymentHistoryStateMapper.
    ReportFilterMapper(savedStateHandle, stringProvider, 2).invoke(PaymentHistoryState.initial()) as PaymentHistoryStateHolder,
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    // Holds only the job started by reload(), so the next reload() can cancel it. Loads launched
    // from init and from the permission branches are never stored here and are never cancelled by
    // reload().
    internal var pendingJob: Job? = null
    // Set once this screen has opened the filter sheet, whose applied filter it then takes.
    @Volatile
    private var filterSheetOpen = false
    // The error handler the first commit's ReportErrorHandler hands errors on to.
    @JvmField val dispatcherProvider = AppComponent()

    init {
        collectFlow(observer
            .observe()
            .onEach { granted -> onAction(PermissionResultAction(granted)) }, Dispatchers.IO)

        // Receives period sheet results. The key must equal the one passed to
        // PeriodBottomSheetRoute in the Located branch.
        collectFlow(navigator.results<FilterOption>(
            ResultKey(PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET, 10),
        )
            .onEach { period -> setFilter(state.filtersLocalWrapper.copy(period = period)) }, Dispatchers.IO)

        // Receives currency sheet results. The key must equal the one passed to
        // CurrencyBottomSheetRoute in the Present branch.
        collectFlow(navigator.results<EmptyString>(
            ResultKey(PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET, 2),
        )
            .onEach { currency -> setFilter(state.filtersLocalWrapper.copy(currency = currency)) }, Dispatchers.IO)

        // The filter applied in the sheet this screen opened: its currency and period.
        collectFlow(filterStore.filter.filterNotNull()
            .onEach { applied ->
                val current = state.filtersLocalWrapper
                val filter = current.copy(
                    currency = current.currency.takeIf { it.id == applied.currencyId } ?: EmptyString(applied.currencyId, reportsPeriodSource.currencyName(applied.currencyId)),
                    period = applied.period,
                )
                // The first commit's body (FilterUpdateLambda2 case 6): the currency named from the
                // listings, the filter shown, kept and loaded for.
                if (filterSheetOpen && filter != current) FilterUpdateLambda2(this, applied, 6).invoke()
            }, Dispatchers.IO)

        // Receives answers from the dialog opened by RequestPermissionAction, matched by the same
        // REQUEST_PERMISSION_DIALOG_ACTION string.
        collectFlow(navigator.results<Any>(
            StringNavKey(REQUEST_PERMISSION_DIALOG_ACTION),
        )
            .onEach { answer -> if (answer == ScreenNavKey.ActionDialog.Result.POSITIVE) onAction(RetryPermissionAction) }, Dispatchers.IO)

        // Initial load on IO. It is not kept in pendingJob, so a reload() during it leaves this
        // load running.
        launch(Dispatchers.IO, { onError(it) }, ReportViewLambda(this, 0))
    }

    companion object {
        private const val PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET = "PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET"
        private const val PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET = "PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET"
        private const val REQUEST_PERMISSION_DIALOG_ACTION = "REQUEST_PERMISSION_DIALOG_ACTION"
    }

    fun onAction(event: ChipEvent) {
        // ErrorAction is checked before the when. Any event that the when does not list reaches
        // Unreachable.fail().
        if (event == ErrorAction) { handleSideEffect() } else {
            when (event) {
                ShowCurrencyPickerAction -> {
                    onAction(OnChipClicked2(Present))
                }

                ShowPeriodPickerAction -> {
                    val periodFilter = PeriodDate(ReportPeriod.YESTERDAY)
                    // Only currencyId and period come from the current state. The YESTERDAY period
                    // is always replaced by the copy, and every other field keeps the fixed -1,
                    // empty or false values set here.
                    val newFilter =
                        ReportFilter(-1L, -1L, -1L, "", -1L, -1, -1L, false, false, "", periodFilter).copy(
                            currencyId = state.filtersLocalWrapper.currency.id,
                            period = state.filtersLocalWrapper.period,
                        )

                    // The filter is stored before navigate() is called, so the store already holds
                    // it when the sheet route is pushed.
                    filterStore.update(newFilter)
                    filterSheetOpen = true

                    navigator.navigate(
                        route =
                            FilterBottomSheetRoute(
                                FilterBottomSheetTypeEnum.PAYMENT_HISTORY,
                            ),
                        from = PaymentHistoryRoute::class,
                    )
                }

                is ItemSelectedEvent -> {
                    setState {
                        copy(expandedItems = if (event.index in expandedItems) expandedItems - event.index else expandedItems + event.index)
                    }
                }

                is OnChipClicked2 -> {
                    when (event.type) {
                        is Located -> {
                            // DayPeriod opens the preset picker, and ExtendedPeriod opens the user
                            // input picker with both dates. Any other period type fails and does
                            // not navigate.
                            val listingPeriodFilterKey =
                                when (val period = state.filtersLocalWrapper.period) {
                                    is PeriodDate -> PeriodBottomSheetRoute.Default(
                                        key = PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET,
                                        period = period.period,
                                    )

                                    is PeriodRange -> PeriodBottomSheetRoute.UserInput(
                                        key = PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET,
                                        startDate = period.from,
                                        endDate = period.to,
                                    )

                                    else -> {
                                        Unreachable.fail()
                                        // Leaves onAction, because no route exists to navigate to.
                                        return
                                    }
                                }

                            navigator.navigate(
                                route = listingPeriodFilterKey,
                                from = PaymentHistoryRoute::class,
                            )
                        }

                        is Present, is CurrencyId -> {
                            // The currency id is passed as the selected ISO code. Only single
                            // currencies are offered, because withAllCurrencies is false.
                            val currencyIsoCode =
                                state.filtersLocalWrapper.currency.id
                            navigator.navigate(
                                route =
                                    CurrencyBottomSheetRoute(
                                        PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET,
                                        currencyIsoCode,
                                        false,
                                    ),
                                from = PaymentHistoryRoute::class,
                            )
                        }

                        else -> {
                            Unreachable.fail()
                        }
                    }
                }

                ClearNavigationAction -> {
                    navigator.back(null)
                }

                is OnPageSelected -> {
                    // Changes only tabIndex through stateHolder and keeps the rest of the state.
                    setState {
                        copy(
                            tabIndex = event.page,
                        )
                    }
                }

                is PermissionResultAction -> {
                    // Once permission is granted, the same load runs as for RetryPermissionAction.
                    // A denial only posts PermissionDeniedEvent.
                    if (event.hasPermission) {
                        launch(
                            Dispatchers.IO,
                            { onError(it) },
                            ReportViewLambda(this, 1),
                        )
                    } else {
                        postSideEffect(PermissionDeniedEvent)
                    }
                }

                RequestPermissionAction -> {
                    val title =
                        stringProvider.getString(R.string.marketing_promo_materials_permission_title)
                    val description =
                        stringProvider.getString(R.string.save_report_permission_description)
                    val ok = stringProvider.getString(R.string.ok)
                    val cancel = stringProvider.getString(R.string.cancel)

                    // The dialog's result string must match the filter registered in init, or its
                    // answer is never received.
                    navigator.navigate(
                        route =
                            ScreenNavKey.ActionDialog(
                                key = REQUEST_PERMISSION_DIALOG_ACTION,
                                title = title,
                                message = description,
                                positiveText = ok,
                                negativeText = cancel,
                            ),
                        from = PaymentHistoryRoute::class,
                    )
                }

                // Runs the same load as a granted permission, without showing the dialog again.
                RetryPermissionAction -> {
                    launch(
                        Dispatchers.IO,
                        { onError(it) },
                        ReportViewLambda(this, 1),
                    )
                }

                else -> {
                    Unreachable.fail()
                }
            }
        }
    }

    fun showErrorSnack() {
        val errorMessage =
            stringProvider.getString(R.string.error_report_in_progress_snack_text)

        // Shows the report-in-progress text as a one-off side effect and leaves the state
        // unchanged.
        postSideEffect(ShowErrorMessage(errorMessage))
    }

    /**
     * Запрос на перезагрузку.
     * Если загрузка уже идет, то она отменяется.
     *
     * @see pendingJob
     */
    // The sheets' results and the first load call it from IO threads at once: one call at a time,
    // so no load escapes the cancelling and lands after a newer one.
    @Synchronized
    fun reload() {
        // отменяем старые запросы
        if (pendingJob?.isActive == true) { pendingJob?.cancel() }
        // перезагружаем
        this.pendingJob =
            launch(
                Dispatchers.IO,
                { onError(it) },
                ReportViewLambda(this, 2),
            )
    }

    /**
     * The chosen filter is shown and kept in the saved state; the payments reload for it.
     */
    fun setFilter(filter: PaymentHistoryFilterState) {
        savedStateHandle["REPORT_FILTER_STATE_KEY"] = filter
        stateHolder.state.update { it.copy(filtersFlowWrapper = filter, filtersLocalWrapper = filter) }
        reload()
        loadPeriods()
    }

    /**
     * The commission on hold in the filter's currency, shown beside the payouts.
     */
    fun loadPeriods() {
        launch(Dispatchers.IO, { stateHolder.state.update { it.copy(sums = it.sums.copy(holdError = true, holdLoading = false)) } }) {
            stateHolder.state.update { it.copy(sums = it.sums.copy(holdLoading = true, holdError = false)) }
            val currency = state.filtersLocalWrapper.currency
            val hold = paymentHistoryInteractor.fetchValue(currency.id.toInt())
            // Only the filter's currency's hold is shown: that of a currency chosen before it, landing late, is dropped.
            stateHolder.state.update { if (it.filtersLocalWrapper.currency != currency) it else it.copy(sums = it.sums.copy(holdSum = hold, holdLoading = false)) }
        }
    }

    /** A failed load or save ends the loading and shows the common error text. */
    internal fun onError(error: Throwable) {
        stateHolder.state.update { it.copy(isLoading = false, isExport = false) }
        postSideEffect(MessageEffect(stringProvider.getString(R.string.common_error_text)))
    }
}
