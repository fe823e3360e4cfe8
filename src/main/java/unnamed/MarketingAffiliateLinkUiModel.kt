/*
 * Display state for one affiliate link cell: the parts of the link address, campaign and currency
 * labels, corner style and visibility.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

data class MarketingAffiliateLinkUiModel(
    val linkId: Int,
    val link: String,
    val site: String,
    val cornersType: CellCornersType,
    val targetPage: String,
    val subId: String,
    val visible: Boolean,
    val currency: String,
    val campaignName: String
)
