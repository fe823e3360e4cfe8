package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import java.util.function.Supplier
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/*
 * The names the first commit's SubPartnersReportViewModel.kt calls where the build holds the thing
 * under another name or form. Its own names for its constructor's types are joined in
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

/*
 * The names the first commit's MarketingInstrumentsViewModel.kt calls where the build holds the
 * thing under another name or form. Joined in the file by import aliases: ParameterStore =
 * SavedStateHandle, StringRes = R.string, ReportItem = MarketingInstrumentsReportTotalItemModel,
 * FilterValues = ReportFilter (the filter sheet's filter); AnalyticsTracker3 = UserInfoUseCase and
 * AnalyticsTracker2 = FileSaver (a guess: what ReportExportLambda reads as userInfoUseCase and
 * fileSaver), DispatcherProvider and AccountModel the built classes (unread in the file).
 */

/**
 * BaseViewModel as the report's head names it: its state, actions, events and effects. The built
 * screen reads the state itself, so the state is its ui state; mapper (ReportFilterMapper kind 1)
 * runs on each state for what it keeps (a filter other than the default, in the saved state), its
 * ui model is not read.
 */
abstract class MarketingInstrumentsBaseViewModel<State : Any, Action, Event, Effect : Any>(
    stateHandle: SavedStateHandle?,
    initialState: (SavedStateHandle?) -> State,
    dispatcher: AppDispatchers,
    mapper: (Any?) -> Any?,
) : BaseViewModel<State, State, Effect>(stateHandle, initialState, dispatcher, { state -> mapper(state); state }) {
    companion object {
        /** Collects flow on dispatcher in the view model's scope (collectFlow). */
        fun launchFlow(viewModel: BaseViewModel<*, *, *>, flow: Flow<*>, dispatcher: CoroutineDispatcher) =
            viewModel.collectFlow(flow, dispatcher)
    }
}

/** The events the view model hands itself (emit): a row's index, a chip's clearing reducer. */
typealias MarketingInstrumentsEvent = Any

/** The merged initial-state lambda's kind 4: the marketing instruments report's first state. */
@Suppress("UNUSED_PARAMETER")
internal fun marketingInitialState(kind: Int): (SavedStateHandle?) -> MarketingInstrumentsState = { MarketingInstrumentsState() }

/** A view model's dispatchers (createDispatchers under the marketing report's name). */
fun coroutineContexts(stateDispatcher: CoroutineDispatcher, launchDispatcher: CoroutineDispatcher) =
    createDispatchers(stateDispatcher, launchDispatcher)

/**
 * The contract a picker sheet sends its result under, by its kind: 8 the media type sheet's, 14
 * the site sheet's, the others (2 currency, 10 period, 13 sub id) ResultKey.
 */
fun sheetResultKey(key: String, kind: Int): KeyMatcher = when (kind) {
    8 -> MediaTypeResultKey(key)
    14 -> SiteResultKey(key)
    else -> ResultKey(key, kind)
}

/**
 * The sheets' routes under the marketing report's argument names (imported under the routes' names
 * there, as PaymentHistoryViewModelParts has the same forms under the payment history's names).
 */
fun PeriodBottomSheetRoute.instrumentsPeriodDefault(tag: String, requestKey: ReportPeriod): PeriodBottomSheetRoute.Default = PeriodBottomSheetRoute.Default(tag, requestKey)

fun PeriodBottomSheetRoute.instrumentsPeriodUserInput(tag: String, startDate: String, endDate: String): PeriodBottomSheetRoute.UserInput =
    PeriodBottomSheetRoute.UserInput(tag, startDate, endDate)

fun instrumentsCurrencyRoute(tag: String, selectedCurrency: Long, multiSelection: Boolean): com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute =
    com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute(tag, selectedCurrency, multiSelection)

fun MediaTypeBottomSheetRoute(tag: String, selectedItems: Long, multiSelection: Boolean): com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute =
    com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute(tag, selectedItems, multiSelection)

fun SiteBottomSheetRoute(tag: String, siteValues: Long, multiSelection: Boolean): com.dordenex.listings.api.navigation3.SiteBottomSheetRoute =
    com.dordenex.listings.api.navigation3.SiteBottomSheetRoute(tag, siteValues, multiSelection)

fun SingleInputBottomSheetRoute(tag: String, value: String, title: String, isSecondTitle: Boolean): com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute =
    com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute(tag, title, value, isSecondTitle)


fun ScreenNavKey.Companion.instrumentsActionDialog(tag: String, title: String, description: String, positive: String, negative: String): ScreenNavKey.ActionDialog =
    ScreenNavKey.ActionDialog(tag, title, description, positive, negative)

/** One of the report filter's ids, as its chips' sheets take it. */
@JvmInline
value class FilterId(val value: Long)

val ReportFilterData.currencyId: FilterId get() = FilterId(currency.id)
val ReportFilterData.mediaTypes: FilterId get() = FilterId(mediaType.id)
val ReportFilterData.siteValues: FilterId get() = FilterId(site.id)
val ReportFilterData.filteredSubId: String get() = subId

/** The marketing filters under the first commit's names: the filter sheet's and the report's. */
fun ReportFilter.marketingCopy(mediaTypes: Long, currencyId: Long, period: FilterOption, siteValues: Long, filteredSubId: String): ReportFilter =
    copy(mediaTypeId = mediaTypes, currencyId = currencyId, period = period, siteId = siteValues, subId = filteredSubId)

fun ReportFilterData.marketingCopy(filteredSubId: String): ReportFilterData = copy(subId = filteredSubId)

/** The filter the filter sheet opens with. */
fun FilterStateHolder.set(filter: ReportFilter): Unit = update(filter)

/** The shared effect done (ShareDone). */
internal fun MarketingInstrumentsViewModel.reset(): Unit = handleSideEffect()

/** The members the compiled lambdas read by these names (the file keeps them private). */
internal val MarketingInstrumentsViewModel.settingsRepository: DefaultSettingsLoader get() = dictionaryRepository
internal val MarketingInstrumentsViewModel.dateRangeProvider: ReportPoller get() = reportPoller
internal var MarketingInstrumentsViewModel.loadJob: Job?
    get() = reportLoad
    set(value) {
        reportLoad = value
    }
internal val MarketingInstrumentsViewModel.savedState: StateUpdateScope get() = effectHandler
internal val MarketingInstrumentsViewModel.permissionChecker: UserInfoUseCase get() = userInfoUseCase
internal val MarketingInstrumentsViewModel.marketingStore: FileSaver get() = fileSaver

/** The poller's report for a request (ReportPoller.pollReportStatus), as LoadingToggleLambda calls it. */
suspend fun ReportPoller.fetch(request: FetchRequest): FetchResult = pollReportStatus(request)

/**
 * The state with a sheet's result under ViewModelActionLambda's names: the currency
 * (dialogRequest), the media type (selectedIdValueResult), the site (filterParams) or the filter
 * itself (reportFilter).
 */
internal fun MarketingInstrumentsState.copy(
    dialogRequest: EmptyString? = null,
    selectedIdValueResult: ListingChoice? = null,
    filterParams: ListingChoice? = null,
    reportFilter: ReportFilterData? = null,
): MarketingInstrumentsState {
    var filter = reportFilter ?: filterValues
    if (dialogRequest != null) filter = filter.copy(currency = dialogRequest)
    if (selectedIdValueResult != null) filter = filter.copy(mediaType = EmptyString(selectedIdValueResult.id, selectedIdValueResult.name))
    if (filterParams != null) filter = filter.copy(site = EmptyString(filterParams.id, filterParams.name))
    return copy(filterValues = filter)
}

internal val MarketingInstrumentsState.reportFilter: ReportFilterData get() = filterValues

/** The filter with a chosen period (selectedFilterOption) or sub id (startParameter). */
fun ReportFilterData.copy(selectedFilterOption: FilterOption? = null, startParameter: String? = null): ReportFilterData =
    copy(period = selectedFilterOption ?: period, subId = startParameter ?: subId)

/** The error handler of the applied filter's load (kind 1): the common error, as the report's other loads show it (a guess). */
@Suppress("UNUSED_PARAMETER")
internal fun ViewModelCallback(viewModel: MarketingInstrumentsViewModel, kind: Int): (Throwable) -> Unit = ReportJobLambda(viewModel, 4)

/*
 * ReportExportLambda's names (the marketing instruments' first load and CSV export).
 */

/** A listing's currency as the filter's chip item. */
object SelectionItems {
    fun toSelectionItem(currency: Currency): EmptyString = toProfileData(currency)
}

/** The partner's profile, the export's affiliate id. */
suspend fun UserInfoUseCase.loadProfile(forceRefresh: Boolean): Any = load(forceRefresh)

val UserInfo.affiliateId: Int get() = userId

/** The state's rows and totals. */
internal val MarketingInstrumentsState.reportItems: List<MarketingInstrumentsReportTotalItemModel> get() = visibleReportItems
internal val MarketingInstrumentsState.totals: ReportStatsInput get() = reportStatsInput
val ReportStatsInput.totalItem: MarketingInstrumentsReportTotalItemModel? get() = futureTypesReportStatsModel

/**
 * A row's cells under the export's names, by its header labels (the server's keys): ctr the CTR
 * (viewsClicks), the new accounts with deposit newUsers, the registration ratio
 * registrationsWithDepositsRatio, revenue share commission, the unique installations uniqueTask;
 * the model has no registrations-to-installations ratio, its column takes averageProfitPerPlayer
 * (as the written export had it, a guess).
 */
val MarketingInstrumentsReportTotalItemModel.promoName: String get() = mediaName
val MarketingInstrumentsReportTotalItemModel.site: String get() = siteName
val MarketingInstrumentsReportTotalItemModel.ctr: Double get() = viewsClicks
val MarketingInstrumentsReportTotalItemModel.registrationClicksRatio: Double get() = registrationsClicksRatio
val MarketingInstrumentsReportTotalItemModel.accountsWithDeposit: Int get() = accountsWithDeposits
val MarketingInstrumentsReportTotalItemModel.registrationsWithDeposit: Int get() = registrationsWithDeposits
val MarketingInstrumentsReportTotalItemModel.newAccountsWithDeposit: Int get() = newUsers
val MarketingInstrumentsReportTotalItemModel.registrationRatio: Double get() = registrationsWithDepositsRatio
val MarketingInstrumentsReportTotalItemModel.depositSum: Double get() = depositsAmount
val MarketingInstrumentsReportTotalItemModel.bonusSum: Double get() = bonusAmount
val MarketingInstrumentsReportTotalItemModel.companyProfit: Double get() = profit
val MarketingInstrumentsReportTotalItemModel.revenueShare: Double get() = commission
val MarketingInstrumentsReportTotalItemModel.registrationsToInstallationsRatio: Double get() = averageProfitPerPlayer
val MarketingInstrumentsReportTotalItemModel.uniqueInstallations: Int get() = uniqueTask
