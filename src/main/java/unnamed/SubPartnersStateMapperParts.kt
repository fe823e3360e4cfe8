package unnamed

import androidx.compose.ui.graphics.Color
import com.dordenex.core.models.ReportPeriod
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.StateFlow
import org.melvorix.uikit.core.CellCornersType

/*
 * The names the sub-partners report's state-to-UI mapper (ReportStateMapper3.kt, class
 * ReportStateMapper) reads and no file declares, written from its calls.
 */

/** One value of the report's screen state as the mapper reads it. */
class DataState<T>(val data: T)

/**
 * The sub-partners report's totals as the profit card reads them (the first commit's
 * ReportTotalState): hasData opens the card on its rows (ProfitSummary.expanded).
 */
class ProfitSource(val hasData: Boolean, val row: ReportRow)

/** Each expandable row's bottom-sheet items by the row's id. */
class CellMapHolder(val map: Map<Int, Any?>)

/** The items of a row's bottom sheet. */
typealias ItemList = ImmutableList<Any?>

/**
 * The sub-partners report's state as its mapper reads it, each value a flow of the state:
 * ReportUiSelector (StateMapperParts.kt) builds it from the holders of the StateMapper that
 * ReportFilterMapper's case 4 builds (StateMapper(state, resources); its case 2's ReportViewModel
 * is the payment history's, a second meaning of this name).
 */
class ReportViewModel(
    val dispatcher: ResourceProvider3,
    val modeState: StateFlow<DataState<Boolean>>,
    val flagState: StateFlow<DataState<Boolean>>,
    val setState: StateFlow<DataState<Set<Int>>>,
    val eventSource: StateFlow<DataState<CellMapHolder>>,
    val choiceState: StateFlow<DataState<SubPartnersReportFilterState>>,
    val initialFilterState: StateFlow<DataState<SubPartnersReportFilterState>>,
    val tagState: StateFlow<DataState<ProfitSource>>,
)

/** A sub-partners row's deposits sum. */
val ReportRow.deposit: Double get() = depositsSum

/** A sub-partners row's referral commission. */
val ReportRow.referral: Double get() = referralCommission

/** The period a filter option asks for. */
fun FilterOption.toPeriod(): ReportPeriod = period

/** A preset period option's period. */
val PeriodDate.date: ReportPeriod get() = period

/** A preset period's title, as the period sheet lists it; its dates where the sheet has none. */
fun BaseItem.formatDate(period: ReportPeriod, resources: ResourceProvider3): String =
    FIXED_PERIODS.toMap()[period]?.let { resources.getString(it) } ?: PeriodDate(period).let { it.startText() + " - " + it.endText() }

/** A sum with two decimals and its currency. */
fun MoneyFormatter.format(currencySymbol: String, amount: Double): String = formatMoney(currencySymbol, amount)

/** A when over a sealed type that met none of its cases. */
object UnreachableBranch {
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}

/** The mapper's lists as the ui kit takes them. */
object CollectionAdapters {
    fun toItemList(items: List<Any?>): ItemList = items.toPersistentList()

    fun <T> toEntryList(entries: List<T>): ImmutableList<T> = entries.toPersistentList()
}

/** The colours of the profit card's sums: a loss in red, a gain in green, nothing in grey. */
object AmountStyles {
    fun styleForValue(amount: Double): Color = when {
        amount < 0 -> Color(0xFFE5484D)
        amount > 0 -> Color(0xFF30A46C)
        else -> Color(0xFF8B8D98)
    }

    /** The total is red only when it is a loss. */
    fun styleForTotal(amount: Double): Color = if (amount < 0) Color(0xFFE5484D) else Color.Unspecified
}

/** A report filter cell's click: the period sheet on this period. */
data class PeriodRequest(val period: ReportPeriod) : AccountInfo

/** A report filter cell's click: the currency sheet on this currency. */
data class CurrencyRequest(val currencyId: Long) : AccountInfo

/** A report filter cell: its text, whether a value is chosen, and what its click asks for. */
data class ReportCell(
    val title: String,
    val hasData: Boolean,
    val isExpandable: Boolean = false,
    val cellAction: AccountInfo,
) : UIFilterList

/** An expandable report row: its title, corners by its place in the list and its sheet's items. */
data class ReportCellExpandableStateDs(
    val title: String,
    val subTitle: String?,
    val cornersType: CellCornersType,
    val isExpandable: Boolean,
    val bottomSheetItems: ItemList,
)

/** A report row's cell with the row's id. */
data class ReportCellEntry(val rowId: Int, val state: ReportCellExpandableStateDs)

/** The rows of a report: one of the cells, the empty report or the empty report by its filters. */
sealed interface ReportRowsState : ContentUiState

/** The report's rows. */
data class ReportCellsState(val entries: ImmutableList<ReportCellEntry>) : ReportRowsState

/** No rows and nothing to say (the report still loads); the full report's content draws it so (ReportContentEmpty). */
object ReportEmptyState : ReportRowsState, ReportContentState

/** No rows for the chosen filters. */
data class ReportEmptyTitleState(val subTitle: String) : ReportRowsState

/** A report's profit card: nothing yet, or its summary. */
sealed interface ProfitCardState : ReportTotalUiModel

/** The profit card before the report has loaded. */
object EmptyProfitState : ProfitCardState

/** The profit card's summary. */
data class ProfitContent(val summary: ProfitSummary) : ProfitCardState
