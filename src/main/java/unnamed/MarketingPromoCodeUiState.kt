package unnamed

/**
 * Holds immutable state with a loading flag, site, currency and company each as text plus an id,
 * and flags for whether company, site and currency are available. toString writes every field in
 * declaration order through a StringBuilder, labelled MarketingCreatePromoCodeUiState rather than
 * the class name, so logs show that name.
 */
data class MarketingPromoCodeUiState(
    val loading: Boolean,
    val site: String,
    val siteId: Long,
    val currency: String,
    val currencyId: Long,
    val company: String,
    val companyId: Long,
    val availableCompany: Boolean,
    val availableSite: Boolean,
    val availableCurrency: Boolean,
) {
    override fun toString(): String {
        return buildString {
            append("MarketingCreatePromoCodeUiState(loading=")
            append(loading)
            append(", site=")
            append(site)
            append(", siteId=")
            append(siteId)
            append(", currency=")
            append(currency)
            append(", currencyId=")
            append(currencyId)
            append(", company=")
            append(company)
            append(", companyId=")
            append(companyId)
            append(", availableCompany=")
            append(availableCompany)
            append(", availableSite=")
            append(availableSite)
            append(", availableCurrency=")
            append(availableCurrency)
            append(')')
        }
    }
}
