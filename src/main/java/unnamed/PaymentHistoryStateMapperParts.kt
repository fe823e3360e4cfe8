package unnamed

import androidx.compose.ui.graphics.Color
import com.dordenex.core.models.ReportPeriod
import com.dordenex.reports.impl.domain.payment_history.models.PaymentStatusEnum
import kotlinx.collections.immutable.toPersistentList
import org.melvorix.uikit.core.CellCornersType

/*
 * The names the payment history's state-to-UI mapper (ReportStateMapper.kt, class
 * PaymentHistoryStateMapper) reads and no file declares, written from its calls, and its state
 * holder (the first commit's ReportViewModel in its payment history meaning, which ReportFilterMapper
 * case 2 makes from the first PaymentHistoryState).
 */

/** The string resources under the name the mapper reads them by. */
typealias StringDictionary = StringResources

/** A payout cell with its row's id (the first commit's PaymentHistoryCellListUiModel.kt). */
typealias PaymentHistoryCellUiModel = PaymentHistoryCellListUiModel

/** The payouts' tab with nothing to show once loaded. */
typealias PaymentHistoryErrorState = ContentPaymentError

/** The payouts' tab with its cells (the mapper's PaymentHistoryCellListUiModel.Loaded). */
fun ContentPaymentUiState.Companion.Loaded(list: ChipList): ContentPaymentUiState = DataPayment(list)

/** What a state holder holds now. */
fun TransformedState<*, *>.current(): Any? = value

/** The period a filter option asks for. */
fun FilterOption.periodValue(): ReportPeriod = toPeriod()

/** A preset period's title, as the period sheet lists it. */
object ResourcesExtensions {
    fun formatRussianDate(period: ReportPeriod, resources: ResourceProvider3): String = BaseItem.formatDate(period, resources)
}

/**
 * The period chip's target: the build's Located; its tap opens the period sheet on the filter's
 * period, which the view model reads from its state.
 */
@Suppress("UNUSED_PARAMETER")
fun PeriodSheetTarget(period: ReportPeriod): ScopeProvider = Located

/** A filter chip of the payment history: its text and what its tap asks for. */
fun ReportCell(triple: String, separator: Boolean, target: ScopeProvider): PaymentFilterChip = PaymentFilterChip(triple, target)

/** The totals bar: the total (in amountTextColor) and, with showHold, the rows of the sum on hold. */
fun ProfitSummary(title: String, amount: String, showHold: Boolean, holdRows: List<*>, amountTextColor: Color): ProfitSummary =
    ProfitSummary(title, amount, showHold, holdRows.filterIsInstance<ProfitRow>(), amountTextColor)

/** A row of the totals bar (its amount any text). */
fun ProfitRow(label: String, amount: CharSequence, textColor: Color): ProfitRow = ProfitRow(label, amount.toString(), textColor)

/** A payout cell: its month (time) over its profit (formattedValue), and its figures (quotes) when open. */
fun ReportCellExpandableParams(formattedValue: String, time: String?, cornersType: CellCornersType, expanded: Boolean, quotes: List<*>): ReportCellExpandableParams =
    ReportCellExpandableParams(time.orEmpty(), formattedValue, cornersType, expanded, quotes.filterNotNull().toPersistentList())

/** The list a ListFactory builder has built: the builder itself, with its items. */
fun <E> MutableList<E>.build(): List<E> = this

/** The report colours under the name the mapper reads them by. */
val ReportConfig.colors: ReportPalette get() = palette
val ReportPalette.primary: Color get() = textPrimary

/** The colour of a sum with no figures: the grey the report cards show nothing in. */
val ReportPalette.secondary: Color get() = AmountStyles.styleForValue(0.0)

/**
 * A payout ticket of the statuses' tab: its period (title), its sum (rate) in its currency (amount)
 * and its status, as the payment history's load gives it (PaymentsHistoryResponse's tickets). (a
 * guess: the mapper formats amount and rate as it formats MoneyFormatter.format(currency, sum)
 * elsewhere.)
 */
data class ReportRowData(val title: String, val amount: String, val rate: Double, val status: PaymentStatusEnum)

/**
 * The totals as the totals bar reads them: isEmpty before the report's first figures (still loading
 * and no total), the period's total (null: none for it), the sum on hold and whether it is shown
 * (once it is loaded without an error). (a guess: the state keeps the total and the hold sum's
 * loading and error, RateDetails.)
 */
class PaymentProfit(val isEmpty: Boolean, val total: Double?, val holdAmount: Double, val showHold: Boolean) {
    companion object {
        fun of(state: PaymentHistoryState): PaymentProfit = state.sums.let { sums ->
            PaymentProfit(state.isLoading && sums.total == null, sums.total, sums.holdSum, !sums.holdError && !sums.holdLoading)
        }
    }
}

/** Each payout's figures by its row's id, shown when its cell is open. */
class PaymentQuotes(val quotes: Map<Int, ChipList>) {
    companion object {
        fun of(payments: List<PaymentHistoryWithIdModel>, resources: ResourceProvider3): PaymentQuotes = PaymentQuotes(payments.associate { item ->
            item.id to listOf<Any>(
                resources.getString(R.string.payment_history_payout) + ": " + MoneyFormatter.formatMoney(item.currency, item.payouts),
                resources.getString(R.string.payment_history_transfer) + ": " + MoneyFormatter.formatMoney(item.currency, item.transfer),
                resources.getString(R.string.payment_history_payout_date) + ": " + dateText(item.datePayout),
            ).toPersistentList()
        })
    }
}

/** A state holder of one value, as StateMapper keeps its sources. */
private fun <T> source(value: T): Lazy<StateValueHolder<T>> = lazyOf(StateValueHolder(value) { it })

private fun <T> Lazy<StateValueHolder<T>>.set(value: T) {
    this.value.state().value = value
}

/**
 * The payment history's state as its mapper reads it (the first commit's ReportViewModel in this
 * meaning), made from the first state and the resources as ReportFilterMapper case 2 makes it, and
 * its ui state from each state after it: the state's values are written to the holders, then each
 * part of the ui state is the mapper's mode over them (0 whether saving is offered, 1 the tickets'
 * tab, 2 the payouts' tab, 3 the filter chips, 4 the totals bar, 5 the filter icon).
 * The filter the report opened on is the first state's (a guess: the state keeps no report-defaults
 * filter, which the other reports compare with). Each month, of the payouts and of the tickets, is
 * dated as the first commit's UiStateMapper shows the server's dates (dateText).
 */
class PaymentHistoryStateHolder(state: PaymentHistoryState, @JvmField val resourceManager: ResourceProvider3) :
    (PaymentHistoryState) -> PaymentHistoryUiState {
    val progressState = source(state.isExport)
    val loadingState = source(state.isLoading)
    val expandedIdsState = source(state.expandedItems)
    val quotesState = source(PaymentQuotes.of(state.payments, resourceManager))
    val filterState = source(state.filtersLocalWrapper)
    val initialFilterState = source(state.filtersLocalWrapper)
    val paymentsState = source(dated(state.payments))
    val ticketsState = source(datedTickets(state.tickets))
    val profitState = source(PaymentProfit.of(state))

    private fun dated(payments: List<PaymentHistoryWithIdModel>) = payments.map { it.copy(period = dateText(it.period)) }

    private fun datedTickets(tickets: List<ReportRowData>) = tickets.map { it.copy(title = dateText(it.title)) }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun invoke(state: PaymentHistoryState): PaymentHistoryUiState {
        progressState.set(state.isExport)
        loadingState.set(state.isLoading)
        expandedIdsState.set(state.expandedItems)
        quotesState.set(PaymentQuotes.of(state.payments, resourceManager))
        filterState.set(state.filtersLocalWrapper)
        paymentsState.set(dated(state.payments))
        ticketsState.set(datedTickets(state.tickets))
        profitState.set(PaymentProfit.of(state))
        return PaymentHistoryUiState(
            state.isLoading,
            state.tabIndex,
            PaymentHistoryStateMapper(this, 2).invoke(paymentsState.value.current()) as ContentPaymentUiState,
            PaymentHistoryStateMapper(this, 1).invoke(ticketsState.value.current()) as ContentStatusUiState,
            PaymentHistoryStateMapper(this, 4).invoke(profitState.value) as ReportTotalUiModel,
            PaymentHistoryStateMapper(this, 3).invoke(filterState.value) as List<PaymentFilterChipUiModel>,
            state.isExport,
            PaymentHistoryStateMapper(this, 0).invoke(paymentsState.value) as Boolean,
            PaymentHistoryStateMapper(this, 5).invoke(filterState.value) as Int,
        )
    }
}

/** The totals bar's text (the selection bar shows it): the total and, when shown, the sum on hold; none before the first figures. */
fun paymentTotalsText(model: ReportTotalUiModel): String =
    if (model !is ProfitContent) "" else model.summary.let { summary ->
        summary.title + ": " + summary.subtitle + if (!summary.expanded) "" else summary.rows.joinToString("") { "   " + it.label + ": " + it.value }
    }
