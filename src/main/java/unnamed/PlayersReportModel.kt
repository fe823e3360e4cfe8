package unnamed

/**
 * One row of the players report, or its totals footer.
 */
data class PlayersReportModel(
    val siteId: Int,
    val siteName: String,
    val subId: String,
    val playerId: Int,
    val country: String,
    val depositAmount: Double,
    val bonusAmount: Double,
    val betsAmount: Double,
    val companyProfit: Double,
    val registrationDate: String,
    val cpa: Double,
    val commissionRs: Double,
    val commissionAmount: Double,
    val mediaId: Int,
    val holdTime: String,
    val blocked: Boolean,
    val clickId: String,
    val uniqueTask: Int,
    val dateTask: String
)
