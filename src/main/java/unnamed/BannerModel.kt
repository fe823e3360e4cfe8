package unnamed

/**
 * One banner of the promo material; banner is its full image address.
 */
data class BannerModel(
    val id: Long,
    val name: String,
    val companyId: Long,
    val agentId: Long,
    val mediaTypeId: Long,
    val languageId: Long,
    val languageName: String,
    val currencyId: Long,
    val currencyName: String,
    val width: Int,
    val height: Int,
    val banner: String,
    val showInSessionDetails: Boolean,
    val date: String,
    val adaptive: Boolean,
    val iframe: String,
    val tag: String,
    val fileNameDownload: String,
)
