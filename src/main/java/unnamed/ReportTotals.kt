package unnamed

/**
 * The figures of the summary report. Counts are Int, and money and ratio fields are Double.
 */
data class ReportTotals(
    val registrationsWithDeposit: Int,
    val depositCount: Int,
    val newAccountsWithDeposit: Int,
    val registrationRatio: Double,
    val directLinks: Int,
    val profit: Double,
    val clicks: Int,
    val depositSum: Double,
    val newDepositSum: Double,
    val views: Int,
    val registrations: Int,
    val bonusSum: Double,
    val commissionSum: Double,
    val accountsWithDeposit: Int,
    val activePlayers: Int,
    val cpa: Double,
    val referralCommission: Double,
    val commissionRs: Double,
    val averagePlayerProfit: Double,
    val clicksViewsRatio: Double,
    val registrationClicksRatio: Double
)
