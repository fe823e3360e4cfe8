package unnamed

/**
 * One sub-partner of the sub-partners report, or its totals row; id is the sub-partner's id.
 */
data class ReportRow(
    val id: Int,
    val partnerSiteId: Int,
    val siteName: String,
    val siteId: Int,
    val views: Int,
    val clicks: Int,
    val directLinks: Int,
    val registrations: Int,
    val newDepositors: Int,
    val commissionPercent: Int,
    val level: Int,
    val profit: Double,
    val cpa: Double,
    val referralCommission: Double,
    val depositsSum: Double,
    val registrationDate: String
)
