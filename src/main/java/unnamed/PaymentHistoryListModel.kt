package unnamed

/**
 * The payouts of a period, one per month with ids from their list position, and their totals.
 */
data class PaymentHistoryListModel(
    val items: List<PaymentHistoryWithIdModel>,
    val totals: PaymentHistoryWithIdModel
)
