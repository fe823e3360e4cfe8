/*
 * Drives the payment history screen by turning UI events and navigation results into state
 * changes, loads, navigation and side effects. The init block subscribes to an observer flow, to
 * the period and currency sheet results, to the permission dialog result and to the shared filter
 * store, all collected on IO, and then starts the first load. onAction sends each event to one
 * branch. Sheets are opened through the navigator, always with PaymentHistoryRoute as the key to
 * drop. The filter store is written before the filter sheet opens, and filterSheetOpen decides
 * whether later applied filters are taken. reload keeps at most one pending load through
 * pendingJob.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.ActionDialogResultFilter
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import com.dordenex.reports.api.navigation3.PaymentHistoryRoute
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.AppComponent as DispatcherProvider
import unnamed.CurrencyId as Present
import unnamed.PaymentHistoryBaseViewModel as BaseViewModel
import unnamed.UserInfoUseCase as ReportRepository
import unnamed.paymentHistoryDispatchers as createDispatchers
import unnamed.paymentHistoryResults as observeResults
import unnamed.paymentHistoryStoreFilter as setFilter

/**
 * Отображает историю платежей
 */
class PaymentHistoryViewModel(
    @JvmField val navigator: Navigator,
    val reportRepository: ReportRepository,
    internal val paymentHistoryInteractor: ValueFetcher,
    private val periodFormatter: PeriodFormatter,
    private val currencyFormatter: AccountModel,
    val paymentMapper: DefaultSettingsLoader,
    private val savedStateHandle: ParameterStore,
    @JvmField val stringProvider: ResourceProvider3,
    @JvmField val dispatcherProvider: DispatcherProvider,
    observer: PermissionsObserver,
    private val filterStore: FilterStateHolder,
    private val analyticsTracker: AnalyticsTracker2,
    private val permissionsObserver: AnalyticsTracker3,
) : BaseViewModel<PaymentHistoryState, PaymentHistoryEvent>(
    savedStateHandle = savedStateHandle,
    stateHandlerFactory = { ReportViewHandler() },
    dispatcherProvider = createDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
    filterMapper = ReportFilterMapper(savedStateHandle, stringProvider),
) {
    // The job of the latest load started by reload. Only that method replaces it, cancelling the
    // old one first while it is still active.
    internal var pendingJob: Job? = null
    // Set once this screen has opened the filter sheet, whose applied filter it then takes.
    @Volatile
    private var filterSheetOpen = false

    // All subscriptions are registered before the first load is launched at the end of this block.
    init {
        observer
            .observe()
            .onEach(PaymentHistoryFlowLambda(this, null, 2))
            .collectAsViewModel(Dispatchers.IO)

        // Only results tagged with the period sheet key reach this handler. The same constant is
        // passed to PeriodBottomSheetRoute in onAction, so the two must stay equal.
        navigator.observeResults(
            NavResultKeyFilter(PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET, 10),
        )
            .onEach(PaymentHistoryFlowLambda(this, null, 1))
            .collectAsViewModel(Dispatchers.IO)

        // Results are matched by the currency sheet key that CurrencyBottomSheetRoute receives in
        // onAction. Changing one side alone would leave this subscription silent.
        navigator.observeResults(
            NavResultKeyFilter(PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET, 2),
        )
            .onEach(PaymentHistoryFlowLambda(this, null, 0))
            .collectAsViewModel(Dispatchers.IO)

        // The dialog answer is matched by the same result string given to
        // ScreenNavKey.ActionDialog in the RequestPermissionAction branch.
        navigator.observeResults(
            ActionDialogResultFilter(REQUEST_PERMISSION_DIALOG_ACTION),
        )
            .onEach(PermissionDialogLambda(this, null))
            .collectAsViewModel(Dispatchers.IO)

        // The filter applied in the sheet this screen opened: its currency and period.
        filterStore.filter.filterNotNull()
            .onEach { applied ->
                val current = state.filtersLocalWrapper
                // The current currency is kept when its id equals the applied one; otherwise a new
                // EmptyString is built from that id and the name reportsPeriodSource gives for it.
                // For example, current id 5 and applied id 5 with the same period yield a filter
                // equal to current, so nothing is invoked.
                val filter = current.copy(
                    currency = current.currency.takeIf { it.id == applied.currencyId } ?: EmptyString(applied.currencyId, reportsPeriodSource.currencyName(applied.currencyId)),
                    period = applied.period,
                )
                // The first commit's body (FilterUpdateLambda2 case 6): the currency named from the
                // listings, the filter shown, kept and loaded for.
                if (filterSheetOpen && filter != current) FilterUpdateLambda2(this, applied, 6).invoke()
            }
            .collectAsViewModel(Dispatchers.IO)

        // The first load runs only after every subscription is in place, with its own
        // ReportErrorHandler.
        launchWithDispatcher(Dispatchers.IO, ReportErrorHandler(this, 5), ReportViewLambda(this, null, 0))
    }

    companion object {
        /**
         * Each key is shared between the route that opens a sheet or dialog and the subscription
         * that reads its result.
         */
        private const val PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET = "PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET"
        private const val PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET = "PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET"
        private const val REQUEST_PERMISSION_DIALOG_ACTION = "REQUEST_PERMISSION_DIALOG_ACTION"
    }

    // ErrorAction is checked before the when. Any event with no branch below reaches
    // Unreachable.fail.
    fun onAction(event: ChipEvent) {
        if (event == ErrorAction) { handleSideEffect() } else {
            when (event) {
                ShowCurrencyPickerAction -> {
                    // The currency sheet, as the currency chip opens it (the first commit's
                    // DefinitionDispatcher(updateShouldShowCurrencyBottomSheet) names a flag the
                    // state does not have).
                    onAction(OnChipClicked2(Present(state.filter.transactionFilter.currencyId)))
                }

                ShowPeriodPickerAction -> {
                    // The -1, false and empty fields and the YESTERDAY period only seed the
                    // ReportFilter constructor. The copy then overwrites its currency and period
                    // with the screen's own.
                    val periodFilter = DayPeriod(ReportPeriod.YESTERDAY)
                    val newFilter =
                        ReportFilter(-1L, -1L, -1L, "", -1L, -1, -1L, false, false, "", periodFilter).copy(
                            currencyId = state.filter.transactionFilter.currencyId,
                            period = state.filter.period,
                        )

                    // The store holds the screen's current currency and period when the sheet
                    // opens. Raising the flag afterwards lets the init collector act on filters
                    // the store emits later.
                    filterStore.setFilter(newFilter)
                    filterSheetOpen = true

                    navigator.navigate(
                        navKey =
                            FilterBottomSheetRoute(
                                FilterBottomSheetTypeEnum.PAYMENT_HISTORY,
                            ),
                        navKeyToDrop = PaymentHistoryRoute::class,
                    )
                }

                is ItemSelectedEvent -> {
                    // The selected index goes through updateState as a SelectedItemEvent
                    // definition.
                    updateState(
                        definition =
                            SelectedItemEvent(
                                index = event.index,
                            ),
                    )
                }

                is OnChipClicked2 -> {
                    // The chip type picks the sheet: Located opens the period sheet and Present
                    // opens the currency sheet.
                    when (event.type) {
                        is Located -> {
                            // A DayPeriod opens the Default route with its ReportPeriod. An
                            // ExtendedPeriod opens the UserInput route with dateFrom and dateTo.
                            // Any other period fails without navigating.
                            val listingPeriodFilterKey =
                                when (val period = state.filter.period) {
                                    is DayPeriod -> PeriodBottomSheetRoute.Default(
                                        key = PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET,
                                        currentPeriod = period.reportPeriod,
                                    )

                                    is ExtendedPeriod -> PeriodBottomSheetRoute.UserInput(
                                        key = PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET,
                                        currentPeriod = period.dateFrom,
                                        userInputDivider = period.dateTo,
                                    )

                                    else -> {
                                        Unreachable.fail()
                                        // The when must yield a route, so this branch leaves
                                        // onAction after the failure call instead of falling
                                        // through to navigate.
                                        return
                                    }
                                }

                            navigator.navigate(
                                navKey = listingPeriodFilterKey,
                                navKeyToDrop = PaymentHistoryRoute::class,
                            )
                        }

                        is Present -> {
                            // The currency sheet opens with the current currency id preselected
                            // and withAllCurrencies off, and answers under the currency sheet key.
                            val currencyIsoCode =
                                state.filter.transactionFilter.currencyId
                            navigator.navigate(
                                navKey =
                                    CurrencyBottomSheetRoute(
                                        key = PAYMENT_HISTORY_CURRENCY_BOTTOM_SHEET,
                                        selectedCurrencyIsoCode = currencyIsoCode,
                                        withAllCurrencies = false,
                                    ),
                                navKeyToDrop = PaymentHistoryRoute::class,
                            )
                        }

                        else -> {
                            Unreachable.fail()
                        }
                    }
                }

                ClearNavigationAction -> {
                    // Goes back through the navigator, passing null.
                    navigator.navigateBack(null)
                }

                is OnPageSelected -> {
                    // The tab index is written straight through stateHolder.update, not through
                    // updateState.
                    stateHolder.update {
                        copy(
                            tabIndex = event.page,
                        )
                    }
                }

                is PermissionResultAction -> {
                    // A granted permission starts the same launch as RetryPermissionAction. A
                    // denial posts PermissionDeniedEvent instead.
                    if (event.granted) {
                        launchWithDispatcher(
                            Dispatchers.IO,
                            ReportErrorHandler(this, 1),
                            ReportViewLambda(this, null, 1),
                        )
                    } else {
                        postSideEffect(PermissionDeniedEvent)
                    }
                }

                RequestPermissionAction -> {
                    // All four dialog strings are resolved from resources each time the request is
                    // made.
                    val title =
                        stringProvider.getString(StringResources.marketing_promo_materials_permission_title)
                    val description =
                        stringProvider.getString(StringResources.save_report_permission_description)
                    val ok = stringProvider.getString(StringResources.ok)
                    val cancel = stringProvider.getString(StringResources.cancel)

                    // The dialog carries REQUEST_PERMISSION_DIALOG_ACTION as its result, which
                    // routes the user's answer to the subscription in init.
                    navigator.navigate(
                        navKey =
                            ScreenNavKey.ActionDialog(
                                result = REQUEST_PERMISSION_DIALOG_ACTION,
                                title = title,
                                message = description,
                                positiveButton = ok,
                                negativeButton = cancel,
                            ),
                        navKeyToDrop = PaymentHistoryRoute::class,
                    )
                }

                // A retry starts the same launch, with the same error handler, as a granted
                // permission.
                RetryPermissionAction -> {
                    launchWithDispatcher(
                        Dispatchers.IO,
                        ReportErrorHandler(this, 1),
                        ReportViewLambda(this, null, 1),
                    )
                }

                else -> {
                    Unreachable.fail()
                }
            }
        }
    }

    // Resolves the in-progress text and posts it as a ShowErrorMessage side effect.
    fun showErrorSnack() {
        val errorMessage =
            stringProvider.getString(StringResources.error_report_in_progress_snack_text)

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
            launchWithDispatcher(
                Dispatchers.IO,
                ReportErrorHandler(this, 3),
                ReportViewLambda(this, null, 2),
            )
    }
}
