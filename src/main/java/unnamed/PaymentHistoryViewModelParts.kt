package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation3.runtime.NavKey
import com.dordenex.core.models.ReportPeriod
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import org.koin.java.KoinJavaComponent
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute as CurrencySheetRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey.ActionDialog as ActionDialogRoute
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute.Default as PresetPeriodRoute
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute.UserInput as UserPeriodRoute

// The names the first commit's PaymentHistoryViewModel gives what the build holds under other
// names or forms (its own import aliases join the rest: AppComponent is its DispatcherProvider,
// UserInfoUseCase its ReportRepository, CurrencyId its Present, PaymentHistoryBaseViewModel its
// BaseViewModel).

// ---- The head

/**
 * The view model's BaseViewModel as the first commit calls it, by its parameters' names: the
 * state made by [stateHandlerFactory] from the saved-state handle, the ui state by the report's
 * mapper ([filterMapper], ReportFilterMapper case 2: the state holder it builds on the first state
 * maps each state after, as ReportUiReducer's reports do), the effects E.
 */
abstract class PaymentHistoryBaseViewModel<State : Any, Effect : Any>(
    savedStateHandle: SavedStateHandle,
    stateHandlerFactory: (SavedStateHandle) -> State,
    dispatcherProvider: AppDispatchers,
    filterMapper: (Any?) -> Any?,
) : BaseViewModel<State, PaymentHistoryUiState, Effect>(
    savedStateHandle,
    { -> stateHandlerFactory(savedStateHandle) },
    ReportUiReducer<State, PaymentHistoryUiState>(filterMapper),
    dispatcherProvider,
) {
    /** Collects the flow in the view model's scope on [dispatcher] (BaseViewModel.collectFlow). */
    fun <T> Flow<T>.collectAsViewModel(dispatcher: CoroutineDispatcher) = collectFlow(this, dispatcher)
}

/** The view model's effects: the screen's one-off dialog states. */
typealias PaymentHistoryEvent = DialogState

/** The first state (ModuleConfigurator case 27: no currency, yesterday, the hold sum loading). */
fun ReportViewHandler(): PaymentHistoryState = PaymentHistoryState.initial()

/** The payment history's mapper: ReportFilterMapper case 2 (the one two-argument caller). */
fun ReportFilterMapper(storage: SavedStateHandle, repo: ResourceProvider3): ReportFilterMapper = ReportFilterMapper(storage, repo, 2)

/** The ui state's and the work's dispatchers (the VM imports it as createDispatchers). */
fun paymentHistoryDispatchers(stateDispatcher: CoroutineDispatcher, launchDispatcher: CoroutineDispatcher) =
    AppDispatchers(stateDispatcher, launchDispatcher)

// ---- The init's flows

/** A sheet's result under its key and kind (kind 10 a period, 2 a currency). */
typealias NavResultKeyFilter = ResultKey

/** The results sent back under [contract] (the VM imports it as observeResults). */
fun Navigator.paymentHistoryResults(contract: KeyMatcher): Flow<Any> = observe(contract)

/**
 * The three result lambdas of the init by index: 0 the currency sheet's answer and 1 the period
 * sheet's are ActionLambda3's PaymentHistoryActionLambda 0 and 1 (the filter takes it, the payments
 * reload); the currency's hold sum loads after it (loadPeriods; the first commit's hold load is
 * lost: ReportErrorHandler kind 4, its error handler, is launched by no first-commit line).
 * Index 2 is the storage permission's answer, which goes to onAction as PermissionResultAction (a
 * guess: ActionLambda3's kind 2 reads an applied filter, a ReportFilter, not the Boolean this flow
 * gives).
 */
fun PaymentHistoryFlowLambda(owner: PaymentHistoryViewModel, completion: Continuation<*>?, index: Int): suspend (Any?) -> Unit {
    if (index == 2) return { granted -> owner.onAction(PermissionResultAction(granted as Boolean)) }
    @Suppress("UNCHECKED_CAST")
    val body = PaymentHistoryActionLambda(owner, completion as Continuation<Any?>?, index) as suspend (Any?) -> Unit
    return if (index != 0) body else { currency ->
        body(currency)
        owner.loadPeriods()
    }
}

/** The permission dialog's answer: the first commit's ActionDialogResultHandler (positive: the settings). */
fun PermissionDialogLambda(host: PaymentHistoryViewModel, completion: Continuation<*>?): suspend (Any?) -> Unit =
    { result -> ActionDialogResultHandler(host).handle(result as ScreenNavKey.ActionDialog.Result) }

/** Launches [block] on [dispatcher]; a failure goes to [onError] (a ReportErrorHandler kind). */
fun BaseViewModel<*, *, *>.launchWithDispatcher(
    dispatcher: CoroutineDispatcher,
    onError: (Throwable) -> Any?,
    block: suspend () -> Unit,
): Job = launch(dispatcher, { error -> onError(error) }, block)

/** ReportViewLambda with the compiled lambda's completion argument. */
fun ReportViewLambda(viewModel: PaymentHistoryViewModel, completion: Continuation<*>?, index: Int) = ReportViewLambda(viewModel, index)

// ---- onAction

typealias DayPeriod = PeriodDate

typealias ExtendedPeriod = PeriodRange

val PeriodRange.dateFrom: String get() = from

val PeriodRange.dateTo: String get() = to

/** The filter's currency, as the filter sheet's ReportFilter takes its id. */
val PaymentHistoryFilterState.transactionFilter: EmptyString get() = currency

/** Puts the filter for the filter sheet (the VM imports it as setFilter). */
fun FilterStateHolder.paymentHistoryStoreFilter(filter: ReportFilter) = update(filter)

/** A row's figures opened or closed (a reducer: the row's index in or out of the expanded ones). */
fun SelectedItemEvent(index: Int): StateUpdateScope.(PaymentHistoryState) -> PaymentHistoryState = { state ->
    state.copy(expandedItems = if (index in state.expandedItems) state.expandedItems - index else state.expandedItems + index)
}

/** updateState by the name of its reducer's parameter. */
fun <S : Any> BaseViewModel<S, *, *>.updateState(definition: StateUpdateScope.(S) -> S) = updateState(definition)

/** Opens [navKey] over the screen of class [navKeyToDrop] (Navigator.navigate). */
@JvmName("navigateOver")
fun Navigator.navigate(navKey: NavKey, navKeyToDrop: KClass<out NavKey>) = navigate(route = navKey, from = navKeyToDrop)

/** The currency sheet's route by the first commit's names: its key, the chosen currency, all currencies offered. */
fun CurrencyBottomSheetRoute(key: String, selectedCurrencyIsoCode: Long, withAllCurrencies: Boolean) =
    CurrencySheetRoute(key, selectedCurrencyIsoCode, withAllCurrencies)

/** The preset period sheet on [currentPeriod]. */
fun PeriodBottomSheetRoute.Default(key: String, currentPeriod: ReportPeriod) = PresetPeriodRoute(key, currentPeriod)

/** The user's own period sheet, from [currentPeriod] to [userInputDivider]. */
fun PeriodBottomSheetRoute.UserInput(key: String, currentPeriod: String, userInputDivider: String) =
    UserPeriodRoute(key, currentPeriod, userInputDivider)

/** The action dialog by the first commit's names: its result key and texts. */
fun ScreenNavKey.Companion.ActionDialog(result: String, title: String, message: String, positiveButton: String, negativeButton: String) =
    ActionDialogRoute(result, title, message, positiveButton, negativeButton)

val PermissionResultAction.granted: Boolean get() = hasPermission

// ---- What the built screen and lambdas read of the view model

/** The saved-state handle, as the state updates hold it (the view model's own is private). */
val PaymentHistoryViewModel.savedStateHandle: SavedStateHandle get() = effectHandler.savedStateHandle!!

/** The report defaults (the first commit's paymentMapper). */
val PaymentHistoryViewModel.reportsPeriodSource: DefaultSettingsLoader get() = paymentMapper

/** The payments' source: the hold sum fetcher's repository. */
val PaymentHistoryViewModel.paymentHistorySource: PaymentHistoryRepository get() = paymentHistoryInteractor.service

/**
 * The CSV files' saver ReportViewLambda kind 1 saves with (a guess: the first commit's view model
 * takes none; the app's Koin makes one, ReportsModule).
 */
val PaymentHistoryViewModel.reportSaver: FileSaver get() = KoinJavaComponent.get(FileSaver::class.java)

/**
 * The chosen filter is shown and kept in the saved state; the payments reload for it.
 */
fun PaymentHistoryViewModel.setFilter(filter: PaymentHistoryFilterState) {
    savedStateHandle["REPORT_FILTER_STATE_KEY"] = filter
    stateHolder.state.update { it.copy(filtersFlowWrapper = filter, filtersLocalWrapper = filter) }
    reload()
    loadPeriods()
}

/**
 * The commission on hold in the filter's currency, shown beside the payouts.
 */
fun PaymentHistoryViewModel.loadPeriods() {
    launch(kotlinx.coroutines.Dispatchers.IO, { stateHolder.state.update { it.copy(sums = it.sums.copy(holdError = true, holdLoading = false)) } }) {
        stateHolder.state.update { it.copy(sums = it.sums.copy(holdLoading = true, holdError = false)) }
        val currency = state.filtersLocalWrapper.currency
        val hold = paymentHistoryInteractor.fetchValue(currency.id.toInt())
        // Only the filter's currency's hold is shown: that of a currency chosen before it, landing late, is dropped.
        stateHolder.state.update { if (it.filtersLocalWrapper.currency != currency) it else it.copy(sums = it.sums.copy(holdSum = hold, holdLoading = false)) }
    }
}

/** A failed load or save ends the loading and shows the common error text. */
internal fun PaymentHistoryViewModel.onError(error: Throwable) {
    stateHolder.state.update { it.copy(isLoading = false, isExport = false) }
    postSideEffect(MessageEffect(stringProvider.getString(R.string.common_error_text)))
}
