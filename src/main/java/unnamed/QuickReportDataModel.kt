/*
 * One currency's quick report figures, with counts as Int and the last four amounts as Double.
 */
package unnamed

data class QuickReportDataModel(
    val currencyId: Int,
    val currency: String,
    val impressions: Int,
    val clicks: Int,
    val registrations: Int,
    val directLinks: Int,
    val newDepositors: Int,
    val profit: Double,
    val commission: Double,
    val cpa: Double,
    val commissionAmount: Double
) {
    companion object {
        /**
         * Default value with every field zero or empty.
         */
        val EMPTY = QuickReportDataModel(0, "", 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, 0.0)
    }
}
