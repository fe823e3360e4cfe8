package unnamed

/**
 * The promo material filter sent with GetAffiliateMedia. -1 (and an empty name) means the
 * criterion is not set.
 */
data class BannerFilter(
    val agentId: Long,
    val width: Long,
    val height: Long,
    val name: String,
    val mediaTypeId: Int,
    val languageId: Int,
)
