package unnamed

/**
 * An affiliate link as GetPartnerLink created it.
 */
data class PartnerLinkModel(
    val id: Int,
    val siteId: Int,
    val merchantId: Int,
    val campaignId: Int,
    val subId: String,
    val page: String,
    val link: String,
    val token: String,
    val isPhpKod: Boolean,
    val siteName: String,
    val merchantName: String,
)
