/*
 * Immutable record of one affiliate link with its site, target page, currency, visibility and
 * campaign.
 */
package unnamed

data class MarketingAffiliateLinkModel(
    val linkId: Int,
    val siteId: Int,
    val site: String,
    val targetPage: String,
    val subId: String,
    val link: String,
    val currency: String,
    val visible: Boolean,
    val campaignName: String
)
