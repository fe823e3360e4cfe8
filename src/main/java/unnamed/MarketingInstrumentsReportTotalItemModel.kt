/*
 * One immutable totals row of a marketing instruments report. It names the media, site and sub id
 * and holds counts of views, clicks, registrations and deposit accounts, along with money amounts
 * and ratios such as deposits, bonus, profit, CPA and commission.
 */
package unnamed

data class MarketingInstrumentsReportTotalItemModel(
    val mediaId: Int,
    val subId: String,
    val siteId: Int,
    val siteName: String,
    val mediaName: String,
    val mediaType: String,
    val views: Int,
    val clicks: Int,
    val directLinks: Int,
    val viewsClicks: Double,
    val registrations: Int,
    val registrationsWithDeposits: Int,
    val accountsWithDeposits: Int,
    val depositsAmount: Double,
    val averageProfitPerPlayer: Double,
    val bonusAmount: Double,
    val profit: Double,
    val registrationsClicksRatio: Double,
    val cpa: Double,
    val commission: Double,
    val commissionTotal: Double,
    val registrationsWithDepositsRatio: Double,
    val newUsers: Int,
    val uniqueTask: Int
)
