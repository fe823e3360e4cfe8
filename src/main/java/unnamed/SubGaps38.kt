package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import java.util.function.Supplier
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/*
 * The names the first commit's SubPartnersReportViewModel.kt calls where the build holds the thing
 * under another name or form (s38 sub). Its own names for its constructor's types are joined in
 * the file by import aliases: EventChannel the Navigator, ResourceProvider ResourceProvider3,
 * FilterFlow SubPartnersReportInteractor, FilterState ReportFilter; RouterHolder UserInfoUseCase
 * (ReportExportTask kind 4 reads it as userInfoUseCase), PeriodSource SubReportDefaultsRepository
 * (FilterUpdateLambda2's defaultsRepository) and ReportRepository DefaultSettingsLoader (its
 * dictionaryRepository): a guess by the names the compiled lambdas read, the three being unread
 * in the file.
 */

/**
 * BaseViewModel as the report's head names it: its state, its events and its effects; the ui model
 * the screen reads is the report's (SubPartnersReportFilterMapper's ReportUiModel).
 */
abstract class SubPartnersBaseViewModel<State : Any, Event, Effect : Any>(
    stateHandle: SavedStateHandle?,
    initialState: (SavedStateHandle?) -> State,
    dispatcher: AppDispatchers,
    uiMapper: (State) -> ReportUiModel,
) : BaseViewModel<State, ReportUiModel, Effect>(stateHandle, initialState, dispatcher, uiMapper)

/** A view model's dispatchers: the one its state is shared on, the one its work runs on. */
fun createDispatchers(stateDispatcher: CoroutineDispatcher, launchDispatcher: CoroutineDispatcher) =
    AppDispatchers(stateDispatcher, launchDispatcher)

/** BaseViewModel.launch under the report's names: block on dispatcher, its failure to exceptionHandler. */
fun BaseViewModel<*, *, *>.launchWithErrorHandler(
    dispatcher: CoroutineDispatcher,
    exceptionHandler: (Throwable) -> Unit,
    block: suspend () -> Unit,
): Job = launch(dispatcher, exceptionHandler, block)

/** An effect to the screen (BaseViewModel.postSideEffect). */
fun <E : Any> BaseViewModel<*, *, E>.deliver(effect: E) = postSideEffect(effect)

/** The state changed by update (BaseViewModel.updateState); the file imports it as setState. */
fun <S : Any> BaseViewModel<S, *, *>.setStateOf(update: StateUpdateScope.(S) -> S) = updateState(update)

/** A sheet's results under key: the values it sends, of the kind the key's int names (2 a currency, 10 a period). */
fun Navigator.sheetResults(key: ResultKey): Flow<Any> = observe(key)

/**
 * The calendar's results under key as a report's registration date: the chosen day as dd.MM.yyyy,
 * "" once cleared; a cancelled dialog sends none.
 */
fun Navigator.sheetResults(key: ContractKey): Flow<String> =
    observe(key).mapNotNull { (it as CalendarDateResult).registrationDate() }

/** The filter with a sheet's value, a period or a currency, as sheetResults hands it on. */
fun SubPartnersReportFilterState.withSheetValue(period: Any = this.period, currency: Any = this.currency) =
    copy(period = period as FilterOption, currency = currency as EmptyString)

/** The report's predefined periods. */
object SubPartnersPeriodFilter {
    @Suppress("FunctionName")
    fun Predefined(period: ReportPeriod): FilterOption = PeriodDate(period)
}

/** The filter's dates as the request takes them: the filter keeps them as the dd.MM.yyyy text it sends. */
fun toRequestDate(date: String): String = date

fun toRequestEndDate(date: String): String = date

/** A generated report's hash that is there and not empty. */
@OptIn(ExperimentalContracts::class)
fun String?.hashIsNotEmpty(): Boolean {
    contract { returns(true) implies (this@hashIsNotEmpty != null) }
    return !isNullOrEmpty()
}

/** The report's repository and the authorization header it is fetched with. */
val RouteBinding.repository: ReportRepository2 get() = source
val RouteBinding.settings: Supplier<String> get() = Supplier { target.getAuthorizationHeader() }

/** The report's load and its request, as FilterUpdateLambda and StateFlowUpdateLambda call them (the file keeps them private). */
internal fun SubPartnersReportViewModel.restartLoading() = loadReport()

internal fun SubPartnersReportViewModel.buildReportRequest() = reportRequest()
