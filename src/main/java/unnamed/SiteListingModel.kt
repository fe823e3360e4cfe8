package unnamed

/**
 * Compared and copied by value over isVisible, siteId and site.
 */
data class SiteListingModel(
    val isVisible: Boolean,
    val siteId: Long,
    val site: String
)
