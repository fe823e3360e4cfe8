/*
 * Groups default selections: currency, general and promo sites, promo media type, player company
 * and country, plus a ReportPeriod for six report kinds; the data class supplies value equality
 * and copy.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod

data class SettingsListingsModel(
    val defaultCurrency: Currency,
    val defaultSite: SiteListingModel,
    val defaultFullPeriod: ReportPeriod,
    val defaultSubPartnersPeriod: ReportPeriod,
    val defaultPromoPeriod: ReportPeriod,
    val defaultPromoMediaType: MediaTypeListingModel,
    val defaultPromoSite: SiteListingModel,
    val defaultPlayerPeriod: ReportPeriod,
    val defaultPlayerCompany: ExtendedEntry,
    val defaultPlayerCountry: CountryWithIdListingModel,
    val defaultSummaryPeriod: ReportPeriod,
    val defaultPaymentPeriod: ReportPeriod
)
