package unnamed

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import org.melvorix.uikit.core.CellCornersType

/*
 * The names the full report's state-to-UI mapper (ReportScene.kt), the marketing instruments'
 * (ReportStateMapper2.kt) and the reports' filter-saving mappers (ReportFilterMapper.kt) call and no
 * file declares under that name, each joined to what the build holds for it, else written from those
 * calls. Where a caller names a built class's parameters otherwise, a function of the class's name
 * hands on to its constructor (generic where its parameter types are the constructor's, so the two
 * can stand side by side).
 */

// ---- The full report's (ReportScene)

/** The full report's row: a site's day (MultiCaseFunction case 8 keys the rows by it). */
typealias ReportItemData = FullReportDay

/** A full report row's title: its site. */
val FullReportDay.title: String get() = siteName

/** A chosen filter value's text: its name. */
val EmptyString.text: String get() = name

/** The full report filter's source: its site. */
val ReportDetails.source: EmptyString get() = site

/** The preset period a filter asks for. */
fun FilterOption.reportPeriod(): ReportPeriod = period

/** A period the user typed in: its first and last day. */
val PeriodRange.start: String get() = from
val PeriodRange.end: String get() = to

/** A preset period (PeriodDate holds it). */
typealias ReportPeriodHolder = PeriodDate

/** A preset period's title, as the period sheet lists it. */
fun formatDate(period: ReportPeriod, repo: ResourceProvider3): String = BaseItem.formatDate(period, repo)

/** TOP for the first of several cells, BOTTOM for the last, ALL for a single one, NONE between. */
fun CellCornersType.Companion.a(index: Int, lastIndex: Int): CellCornersType = CellCornersResolver.cornersFor(index, lastIndex)

/** The mappers' lists (cells, a row's sheet items) as the ui kit takes them. */
fun SharedUtils.toPersistentList(list: List<Any>): PersistentList<Any> = list.toPersistentList()

/** An expandable report row's cell: title, no subtitle (icon), corners by place, open or not, sheet items (a DetailInfo). */
@Suppress("UNCHECKED_CAST")
fun ReportCellExpandableParams(title: String, icon: Any?, cornerType: CellCornersType, isExpanded: Boolean, items: Any) =
    ReportCellExpandableParams(title, icon as String?, cornerType, isExpanded, items as DetailInfo)

/** A full report row's cell with the row's id, called with the parameter name data. */
fun <P : ReportCellExpandableParams> FullReportCellListUiModel(id: Int, data: P): FullReportCellListUiModel =
    FullReportCellListUiModel(id, data as ReportCellExpandableParams)

/** The report's content: its rows (ComposeScreenHelpers.ReportContent draws them). */
fun ReportContentState(list: List<Any?>): ReportContentState = ReportContentLoaded(list)

/** No rows for the chosen filters: the message. */
fun ReportErrorState(title: String): ReportContentState = ReportContentError(title)

/**
 * A report filter cell: its text, whether it is clickable (a value is chosen), highlighted
 * (expandable) and its click.
 */
fun <A : AccountInfo> ReportCell(text: String, clickable: Boolean, highlighted: Boolean = false, action: A): ReportCell =
    ReportCell(title = text, hasData = clickable, isExpandable = highlighted, cellAction = action)

/** The period cell's click: the period sheet on this period. */
fun PeriodClickAction(action: ReportPeriod): AccountInfo = PeriodRequest(action)

/** The currency cell's click: the currency sheet on this currency. */
typealias CurrencyClickAction = CurrencyRequest

/** The source cell's click: the source (site) sheet. */
object SourceClickAction : AccountInfo

/** A sum with two decimals and its currency. */
object NumberFormatter {
    fun format(currencySymbol: String, value: Double): String = MoneyFormatter.formatMoney(currencySymbol, value)
}

/** A figure's colour (packed), by its sign. */
fun ProtoComposeUtils.Companion.selectMinTimeout(events: Double): Long = selectMinTimeout(events)

/** The total's colour (packed), by its sign. */
fun ProtoComposeUtils.Companion.selectMaxTimeout(events: Double): Long = selectMaxTimeout(events)

/** The report colours in force. */
fun AppConfig.Companion.get(): ReportConfig = current()

val ReportConfig.settings: ReportPalette get() = palette

/** A count row's colour and the empty total's (packed): the primary text colour. */
val ReportPalette.rowDefault: Long get() = textPrimary.value.toLong()
val ReportPalette.totalDefault: Long get() = textPrimary.value.toLong()

/** A row of the profit card: what is counted, its value and its colour (packed). */
fun ProfitRow(title: String, value: String, visibilityState: Long): ProfitRow = ProfitRow(title, value, Color(visibilityState.toULong()))

/** The profit card's summary: title, total, open or not, rows and the total's colour (packed). */
fun ProfitSummary(title: String, total: String, expanded: Boolean, rows: List<ProfitRow>, visibilityState: Long): ProfitSummary =
    ProfitSummary(title, total, expanded, rows, Color(visibilityState.toULong()))

/** The report strings the mapper reads from StringRes. */
val StringRes.empty_report_by_filters_title: Int get() = R.string.empty_report_by_filters_title
val StringRes.currency_title: Int get() = R.string.currency_title
val StringRes.source_title: Int get() = R.string.source_title
val StringRes.all_profit: Int get() = R.string.all_profit
val StringRes.registrations_title: Int get() = R.string.registrations_title
val StringRes.bonus_sum_title: Int get() = R.string.bonus_sum_title
val StringRes.company_profit_title: Int get() = R.string.company_profit_title
val StringRes.comission_rs_title: Int get() = R.string.comission_rs_title
val StringRes.cpa_title: Int get() = R.string.cpa_title

// ---- The marketing instruments' (ReportStateMapper2; its ReportItem is the build's
// MarketingInstrumentsReportTotalItemModel under an import alias, as in MarketingInstrumentsViewModel)

/** A state holder's value, where the caller knows it is set (TransformedState.value). */
@Suppress("UNCHECKED_CAST")
val <T> TransformedState<T, *>.value2: T get() = value as T

/**
 * A marketing instruments row's id. Guess: the first commit's rows carried an id of their own (the
 * view model gives each its list position), which the build's row model does not keep: its media id.
 */
val MarketingInstrumentsReportTotalItemModel.id: Int get() = mediaId

/** The number shown on a marketing instruments row's cell ("ID: ..."): its media id. */
val MarketingInstrumentsReportTotalItemModel.number: Int get() = mediaId

/** The sub id shown on a marketing instruments row's cell ("Sub ID: ..."). */
val MarketingInstrumentsReportTotalItemModel.subTitle: String get() = subId

/** A string with its format arguments filled in. */
fun ResourceProvider3.getString(id: Int, args: Array<Any?>): String = getStringWithFormat(id, *args)

/** TOP for the first of several cells, BOTTOM for the last, ALL for a single one, NONE between. */
fun CellCornersType.Companion.cornersFor(index: Int, lastIndex: Int): CellCornersType = CellCornersResolver.cornersFor(index, lastIndex)

/** An item of a row's bottom sheet (DetailInfo's element). */
typealias GoodsList = Any

/** The preset period a filter asks for. */
fun FilterOption.period(): ReportPeriod = period

/** A preset period option's period. */
val PeriodDate.preset: ReportPeriod get() = period

/** A preset period's title, as the period sheet lists it. */
fun ReportPeriod.titleFor(resources: ResourceProvider3): String = BaseItem.formatDate(this, resources)

/** The marketing instruments filter's cells as the mapper names them: currency, site, sub id, media type. */
val ReportFilterData.account: EmptyString get() = currency
val ReportFilterData.counter: EmptyString get() = site
val ReportFilterData.query: String get() = subId
val ReportFilterData.profitFilter: EmptyString get() = mediaType

/**
 * The cells' clicks: the build's marketing instruments screen hands the bare action on (the view
 * model reads the value from its state), so each call gives the action itself.
 */
operator fun PeriodAction2.invoke(period: ReportPeriod): PeriodAction2 = this
operator fun AccountAction.invoke(accountId: Long): AccountAction = this
operator fun TextAction.invoke(query: String): TextAction = this
operator fun IdAction.invoke(id: Long): IdAction = this

/**
 * A report filter cell in its compiled six-argument form (defaults: the defaults mask): the build's
 * ReportCell has no place for the fourth flag, which every caller leaves false.
 */
fun ReportCell(title: String, hasData: Boolean, isExpandable: Boolean, flag: Boolean, cellAction: AccountInfo, defaults: Int): ReportCell =
    ReportCell(title, hasData, isExpandable, cellAction)

/** The profit card's stats and whether it is open. */
typealias ProfitStatsState = ReportStatsInput

val ReportStatsInput.stats: MarketingInstrumentsReportTotalItemModel? get() = futureTypesReportStatsModel
val ReportStatsInput.expanded: Boolean get() = isExpanded

/** A count row's colour and the empty total's (packed): the primary text colour. */
val ReportPalette.rowColor: Long get() = rowDefault
val ReportPalette.profitColor: Long get() = totalDefault

// ---- The report screens' filter-saving state mappers (ReportFilterMapper; its ParameterStore is
// SavedStateHandle, FilterOption the chosen value EmptyString, PromoCodeParams the players' filter and
// ReportViewModel, in its payment history meaning, PaymentHistoryStateHolder, each under an import alias)

/** Saves a report's filter in the saved state under the screen's key. */
fun SavedStateHandle.save(value: Any?, key: String) = set(key, value)

/** The filter each report's state holds. */
val FullReportState.filter: ReportDetails get() = filterState
internal val MarketingInstrumentsState.filter: ReportFilterData get() = filterValues
internal val PlayersReportState.filter: PlayersReportFilterState get() = filterState
val SummaryReportState.filter: ReportDataBundle get() = filterState

/** The summary report's state as its UI state reads it. */
val SummaryReportState.isRefreshing: Boolean get() = refreshing
val SummaryReportState.items: List<SummaryListItem> get() = summaryReportList
val SummaryReportState.initialFilter: ReportDataBundle get() = userSettingsFilterState
val SummaryReportState.isExpanded: Boolean get() = expanded

/** The summary filter's source: its site. */
val ReportDataBundle.source: EmptyString get() = site

/** A preset period's title, as the period sheet lists it. */
object PeriodFormatter {
    fun format(period: ReportPeriod, resources: ResourceProvider3): String = BaseItem.formatDate(period, resources)
}

/** A when with no matching branch. */
fun Unreachable.noWhenBranchMatched(): Nothing = fail()
