package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/*
 * The dashboard view model's jobs, as DashboardViewModel names them: the profile header
 * (ViewModelStartupTask), the defaults (ViewModelInitTask), the two figure loads
 * (DashboardLoadTask 0: the account sums of the currency; 1: the quick report of the period),
 * both together (DashboardRefreshTask), and the handlers of the sheets' results.
 */

/** The view model's scope, as the dashboard reaches it. */
object DashboardScopes {
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/**
 * Initial state (DefaultStateFactory 8, the first commit's SwitchFunction1 case 8): blank texts,
 * currency id -1 and the YESTERDAY period, from the view model's saved state.
 */
fun dashboardInitialState(id: Int): (Any?) -> DashboardState = { SwitchFunction1(id).invoke(it) as DashboardState }

/**
 * A failed job is logged and shows the view model's texts, not the error's own: the profile
 * header's (id 3) that the user could not be loaded, the others the common error.
 */
fun dashboardErrorHandler(viewModel: DashboardViewModel, id: Int): (Throwable) -> Unit = { error ->
    error.printStackTrace()
    val text = if (id == 3) R.string.error_loading_user_snack else R.string.common_error_text_snack
    viewModel.postSideEffect(DashboardEffect.ShowError(viewModel.resources.getString(text)))
}

/** A failed result collection is only logged. */
val dashboardResultErrorHandler: (Throwable) -> Unit = { error -> error.printStackTrace() }

/** Nothing is left to clear once a load ends; the figures stay as the load set them. */
fun dashboardLoadFinisher(viewModel: DashboardViewModel, id: Int): () -> Unit = {}

/** The header: the partner's first and last name and affiliate id (the first commit's SuspendTask case 4). */
fun dashboardProfileTask(viewModel: DashboardViewModel, completion: Any?, id: Int): suspend CoroutineScope.() -> Unit = {
    SuspendTask(4, viewModel).run(null)
}

/**
 * The currency and period chosen before (kept in the saved state under PARCELABLE_STATE), else the
 * defaults saved for the dashboard; then both figure loads.
 */
fun dashboardDefaultsTask(viewModel: DashboardViewModel, completion: Any?, id: Int): suspend CoroutineScope.() -> Unit = {
    val saved = viewModel.effectHandler.savedStateHandle?.get<SavedStateValue>("PARCELABLE_STATE")
    val selection = saved?.let { DashboardSelection(Currency(it.currencyId, it.currencyName), it.bonusAccount) } ?: viewModel.defaults()
    viewModel.stateHolder.state.update { it.copy(filters = selection) }
    viewModel.launchPeriodLoad(true)
    viewModel.launchCurrencyLoad(true)
}

/** Both loads with the same flag: the first commit's BooleanActionLambda kind 2. */
@Suppress("UNCHECKED_CAST")
fun dashboardRefreshTask(viewModel: DashboardViewModel, enabled: Boolean, completion: Any?): suspend CoroutineScope.() -> Unit =
    BooleanActionLambda(viewModel, enabled, completion as kotlin.coroutines.Continuation<*>?) as suspend CoroutineScope.() -> Unit

/**
 * Kind 0: the account sums of the chosen currency (GetPartnerPayment) with the hold
 * (GetHoldSummAffiliate); kind 1: the quick report of the chosen period in that currency. No
 * currency chosen (id -1) leaves the figures as they are.
 */
fun dashboardLoadTask(viewModel: DashboardViewModel, needLoad: Boolean, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = load@{
    if (!needLoad) return@load
    val selection = viewModel.state.filters
    val currency = selection.currency
    if (currency.id == -1L) return@load
    val merchantId = currency.id.toInt()
    if (kind == 0) {
        val sums = viewModel.interactor.loadAccountSums(merchantId)
        val hold = viewModel.interactor.loadHoldSum(merchantId)
        val symbol = currency.name
        val current = sums.getCurrentSum() ?: 0.0
        val metrics = DashboardMetrics(
            MoneyFormatter.formatMoney(symbol, maxOf(0.0, current - hold)),
            MoneyFormatter.formatMoney(symbol, sums.getYesterdaySum() ?: 0.0),
            MoneyFormatter.formatMoney(symbol, sums.getMonthSum() ?: 0.0),
            MoneyFormatter.formatMoney(symbol, sums.getCurrentMonthSum() ?: 0.0),
            MoneyFormatter.formatMoney(symbol, current),
        )
        viewModel.stateHolder.state.update { if (it.filters.currency == currency) it.copy(winData = metrics) else it }
    } else {
        val (start, end) = dashboardPeriodDates(selection.period)
        val row = viewModel.interactor.loadQuickReport(start, end, merchantId)
            .firstOrNull { it.currencyId == merchantId } ?: QuickReportDataModel.EMPTY
        val totals = DashboardTotals(
            row.newDepositors.toString(),
            row.registrations.toString(),
            row.directLinks.toString(),
            MoneyFormatter.formatMoney(currency.name, row.commission),
        )
        viewModel.stateHolder.state.update { if (it.filters == selection) it.copy(summary = totals) else it }
    }
}

/** The first and last day of a dashboard period (dd.MM.yyyy), counted from today. */
fun dashboardPeriodDates(period: DashBoardReportPeriod, today: Calendar = Calendar.getInstance()): Pair<String, String> {
    val format = SimpleDateFormat("dd.MM.yyyy", Locale.US)
    val start = today.clone() as Calendar
    val end = today.clone() as Calendar
    when (period) {
        DashBoardReportPeriod.TODAY -> {}
        DashBoardReportPeriod.YESTERDAY -> { start.add(Calendar.DAY_OF_MONTH, -1); end.add(Calendar.DAY_OF_MONTH, -1) }
        DashBoardReportPeriod.CURRENT_MONTH -> start.set(Calendar.DAY_OF_MONTH, 1)
        DashBoardReportPeriod.LAST_MONTH -> {
            start.set(Calendar.DAY_OF_MONTH, 1); start.add(Calendar.MONTH, -1)
            end.set(Calendar.DAY_OF_MONTH, 1); end.add(Calendar.DAY_OF_MONTH, -1)
        }
        DashBoardReportPeriod.ALL_TIME -> start.set(2000, Calendar.JANUARY, 1)
    }
    return format.format(start.time) to format.format(end.time)
}

/**
 * The sheets' results: 0 a currency (reloads both figures), 2 a period (reloads the quick report),
 * 1 a result sent to the dashboard itself (reloads both).
 */
fun dashboardResultHandler(viewModel: DashboardViewModel, completion: Any?, kind: Int): suspend (Any?) -> Unit = { result ->
    when (kind) {
        0 -> {
            val currency = result as EmptyString
            viewModel.launchAction { it.copy(filters = it.filters.copy(currency = Currency(currency.id, currency.name))) }
            viewModel.launchPeriodLoad(true)
            viewModel.launchCurrencyLoad(true)
        }
        2 -> {
            val period = (result as DashboardPeriodResult).period
            viewModel.launchAction { it.copy(filters = it.filters.copy(period = period)) }
            viewModel.launchPeriodLoad(true)
        }
        else -> {
            viewModel.launchPeriodLoad(true)
            viewModel.launchCurrencyLoad(true)
        }
    }
}

/** The figures as the dashboard screen shows them (UiStateMapper 5). */
class DashboardUiStateMapper(private val resources: ResourceProvider3, private val id: Int) : (DashboardState) -> DashboardUiState {
    private fun getString(res: Int) = resources.getString(res)

    override fun invoke(input: DashboardState): DashboardUiState {
        val dashboardData = input.winData
        val generalDashboard = listOf(
            DashboardItem(R.drawable.ic_glyph_cashback, getString(R.string.available_win), dashboardData.availableWin),
            DashboardItem(R.drawable.ic_glyph_circle_cashback, getString(R.string.yesterday_win), dashboardData.yesterdayWin),
            DashboardItem(R.drawable.ic_glyph_calendar_inactive, getString(R.string.win_30_day), dashboardData.win30Days),
            DashboardItem(R.drawable.ic_glyph_chart, getString(R.string.current_month), dashboardData.currentMonth),
            DashboardItem(R.drawable.ic_glyph_circle_check, getString(R.string.total_win), dashboardData.totalWin),
        )
        val value = input.summary
        val filterSummary = listOf(
            DashboardItem(R.drawable.ic_glyph_favourite_active, getString(R.string.count_deposits), value.depositsCount),
            DashboardItem(R.drawable.ic_glyph_team, getString(R.string.registrations_title), value.registrations),
            DashboardItem(R.drawable.ic_glyph_share, getString(R.string.direct_links), value.directLinks),
            DashboardItem(R.drawable.ic_glyph_money, getString(R.string.dashboard_commission), value.commission),
        )
        val currency = input.filters.currency
        // The left chip shows the period text only when the currency name is not empty.
        val periodText = if (currency.name.isNotEmpty()) getString(dashboardPeriodTitle(input.filters.period)) else ""
        return DashboardUiState(
            input.profileHeader,
            generalDashboard,
            SummaryDashboardComponentParams(getString(R.string.brief_summary), filterSummary, periodText, currency.name),
        )
    }
}

fun dashboardPeriodTitle(period: DashBoardReportPeriod): Int = when (period) {
    DashBoardReportPeriod.TODAY -> R.string.today
    DashBoardReportPeriod.YESTERDAY -> R.string.yesterday
    DashBoardReportPeriod.CURRENT_MONTH -> R.string.current_month
    DashBoardReportPeriod.LAST_MONTH -> R.string.last_month
    DashBoardReportPeriod.ALL_TIME -> R.string.dashboard_all_time
}

/** The dashboard's analytics: the named events of its buttons and scrolls. */
class DashboardComponentDelegate(@JvmField val analytics: DashboardAnalytics)

class DashboardAnalytics(private val tracker0: AnalyticsParams?) {
    @JvmField
    val tracker = this

    fun track(name: String, params: Map<String, Any?>) {
        tracker0?.tracker?.logEvent(name, params)
    }

    fun logEvent(name: String) = track(name, emptyMap())

    companion object {
        fun paramsOf(key: String, value: String, analytics: DashboardAnalytics): Map<String, Any?> = mapOf(key to value)
    }
}
