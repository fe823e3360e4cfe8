/*
 * One payment-history period tagged with an id, with amounts held as Double and dates as plain
 * String.
 */
package unnamed

data class PaymentHistoryWithIdModel(
    val id: Int,
    val period: String,
    val currency: String,
    val commission: Double,
    val bonus: Double,
    val payouts: Double,
    val transfer: Double,
    val profit: Double,
    val payoutAvailable: Double,
    val datePayout: String,
    val holdSum: Double,
)
