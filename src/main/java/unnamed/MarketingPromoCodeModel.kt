/*
 * Value record for one promo code: the code string, its numeric ids, site, merchant and btag.
 */
package unnamed

data class MarketingPromoCodeModel(
    val id: Int,
    val agentId: Int,
    val partnerId: Int,
    val promoCodeId: Int,
    val promoCode: String,
    val siteId: Int,
    val site: String,
    val mediaId: Int,
    val mci: Int,
    val merchant: String,
    val btag: String
)
