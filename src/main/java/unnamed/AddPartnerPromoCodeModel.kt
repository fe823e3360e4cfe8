/*
 * Immutable data holder for a partner promo code with its site, currency, company, count and
 * limit.
 */
package unnamed

data class AddPartnerPromoCodeModel(
    val id: Int,
    val link: String,
    val idSite: Int,
    val site: String,
    val idCurrency: Int,
    val nameCurrency: String,
    val idCompany: Int,
    val promoCode: String,
    val bTag: String,
    val countPromo: Int,
    val limit: Int,
)
