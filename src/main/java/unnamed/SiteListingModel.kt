/*
 * Holds a site's id, its visibility flag and its site string.
 */
package unnamed

data class SiteListingModel(
    val siteId: Long,
    val isVisible: Boolean,
    val site: String
)
