package unnamed

import kotlinx.collections.immutable.toPersistentList
import org.melvorix.uikit.core.CellCornersType

// The payment history's ui state as the first commit's screen pieces read it (ComposeContentLambda
// cases 10 and 12: the filter chips, the totals bar, the tabs of ticket statuses and payouts), made
// from the view model's state. The first commit's mappers (ReportFilterMapper case 2,
// ReportStateMapper) wait on ReportViewModel and other names declared nowhere; this follows them.

/** A filter chip: its text, and the chip type its tap hands the view model (Located the period, Present the currency). */
data class PaymentFilterChip(val text: String, val type: ScopeProvider) : PaymentFilterChipUiModel {
    /** The chip selector shows an option as its text. */
    override fun toString(): String = text
}

/** The totals bar: the period's total and the sum on hold, as the selection bar shows them. */
data class PaymentHistoryTotals(val text: String) : ReportTotalUiModel {
    override fun toString(): String = text
}

/** The payouts' tab with nothing to show once loaded (ReportStateMapper's error state, MultiCaseLambda's ContentPaymentError). */
data class ContentPaymentError(@JvmField val message: String) : ContentPaymentUiState

/** The payouts' tab while they load: "please wait". */
data object ContentPaymentWait : ContentPaymentUiState

/** The ticket statuses' tab while the report loads (ReportStateMapper mode 1). */
data object LoadingStatus : ScreenStatus

/**
 * The view model's state as the screen shows it: ReportStateMapper's modes 1 to 3 (statuses,
 * payout cells, filter chips) and 4 (the totals), over the state the view model keeps.
 */
fun PaymentHistoryState.toUiState(resources: ResourceProvider3): PaymentHistoryUiState {
    val filter = filtersLocalWrapper
    val emptyText = resources.getString(R.string.empty_report_by_filters_title)
    val payouts = if (payments.isNotEmpty()) {
        DataPayment(payments.mapIndexed { index, item ->
            val last = payments.size - 1
            val corners = when {
                last == 0 -> CellCornersType.ALL
                index == 0 -> CellCornersType.TOP
                index == last -> CellCornersType.BOTTOM
                else -> CellCornersType.NONE
            }
            val details = listOf<Any>(
                resources.getString(R.string.payment_history_payout) + ": " + MoneyFormatter.formatMoney(item.currency, item.payouts),
                resources.getString(R.string.payment_history_transfer) + ": " + MoneyFormatter.formatMoney(item.currency, item.transfer),
                resources.getString(R.string.payment_history_payout_date) + ": " + dateText(item.datePayout),
            ).toPersistentList()
            PaymentHistoryCellListUiModel(item.id, ReportCellExpandableParams(dateText(item.period),
                MoneyFormatter.formatMoney(item.currency, item.profit), corners, item.id in expandedItems, details))
        }.toPersistentList<Any>())
    } else if (isLoading) ContentPaymentWait else ContentPaymentError(emptyText)
    // The server keeps no ticket statuses: the tab has none to show once loaded.
    val statuses = if (isLoading) LoadingStatus else PlaceholderStatus(emptyText)
    // Without a total the sums are shown in no currency, as ReportStateMapper mode 4 does.
    val currency = if (sums.total == null) "" else filter.currency.name
    val hold = if (sums.holdError) "--" else if (sums.holdLoading) "..." else MoneyFormatter.formatMoney(currency, sums.holdSum)
    val totals = PaymentHistoryTotals(resources.getString(R.string.payment_history_total) + ": " + MoneyFormatter.formatMoney(currency, sums.total ?: 0.0) +
        "   " + resources.getString(R.string.payment_history_hold_sum) + ": " + hold)
    val chips = listOf(
        PaymentFilterChip(filter.period.startText() + " - " + filter.period.endText(), Located),
        PaymentFilterChip(filter.currency.name.ifEmpty { resources.getString(R.string.currency_title) }, Present),
    )
    return PaymentHistoryUiState(isLoading, tabIndex, payouts, statuses, totals, chips, isExport, !isExport, 0)
}
