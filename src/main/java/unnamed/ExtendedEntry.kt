package unnamed

/**
 * A company (campaign) of the listings with the currency (merchant) it works in; id -1 stands for
 * "not chosen".
 */
data class ExtendedEntry(
    val id: Long,
    val name: String,
    val merchantId: Long,
    val mediaId: Long,
    val symbol: String,
    val domain: String,
    val directLink: Boolean,
)
