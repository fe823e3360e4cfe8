package unnamed

/**
 * Holds immutable screen state: a loading flag, site, currency and company each as display text
 * plus an id, a company currency id, target page and sub-id text with nullable error messages, and
 * availability flags for company, site and currency. toString prints every field but labels the
 * object MarketingCreateAffiliateLinkState, not this class's name.
 */
data class MarketingAffiliateLinkState(
    val loading: Boolean,
    val sites: String,
    val sitesId: Long,
    val currency: String,
    val currencyId: Long,
    val company: String,
    val companyId: Long,
    val companyCurrencyId: Long,
    val campaignErrorMessage: String?,
    val targetPage: String,
    val targetPageErrorMessage: String?,
    val subIdErrorMessage: String?,
    val subId: String,
    val availableCompany: Boolean,
    val availableSite: Boolean,
    val availableCurrency: Boolean,
) {
    override fun toString(): String {
        return buildString {
            append("MarketingCreateAffiliateLinkState(loading=$loading, sites=$sites, sitesId=$sitesId, ")
            append("currency=$currency, currencyId=$currencyId, company=$company, companyId=$companyId, ")
            append("companyCurrencyId=$companyCurrencyId, campaignErrorMessage=$campaignErrorMessage, targetPage=$targetPage, ")
            append("targetPageErrorMessage=$targetPageErrorMessage, subIdErrorMessage=$subIdErrorMessage, subId=$subId, ")
            append("availableCompany=$availableCompany, availableSite=$availableSite, availableCurrency=$availableCurrency)")
        }
    }
}
