package unnamed

/**
 * The payouts of a period, one per month with ids from their list position, their totals, and the
 * period's payout tickets.
 */
data class PaymentHistoryListModel(
    val items: List<PaymentHistoryWithIdModel>,
    val totals: PaymentHistoryWithIdModel,
    val tickets: List<ReportRowData>
)
