package unnamed

/**
 * One site's row of the full report; id is its position in the report.
 */
data class FullReportDay(
    val id: Int,
    val siteId: Int,
    val siteName: String,
    val views: Int,
    val clicks: Int,
    val directLinks: Int,
    val viewAndClicks: Double,
    val registrations: Int,
    val registrationsWithDeposits: Int,
    val accountsWithDeposits: Int,
    val newDeposits: Double,
    val depositsSum: Double,
    val depositsCount: Int,
    val activePlayers: Int,
    val averageProfitPerPlayer: Double,
    val bonuses: Double,
    val companyProfit: Double,
    val commissionCpa: Double,
    val commissionRs: Double,
    val commissionAmount: Double,
    val newDepositors: Int,
    val uniqueInstallation: Int
)
