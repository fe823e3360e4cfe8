/*
 * Describes a marketing site by id, partner id, URL, language, category and visibility.
 */
package unnamed

data class MarketingSitesModel(
    val siteId: Int,
    val partnerId: Int,
    val url: String,
    val languageId: Int,
    val categoryId: Int,
    val visibility: Boolean,
)
