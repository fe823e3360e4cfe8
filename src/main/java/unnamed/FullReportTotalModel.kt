/*
 * Carries one site's summed report figures: counts of views, clicks, registrations, deposits and
 * players as integers, and money amounts such as deposits, bonuses, profit and commissions as
 * doubles.
 */
package unnamed

data class FullReportTotalModel(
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
