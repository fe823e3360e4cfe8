/*
 * Immutable bundle of report filter settings: a currency, site, media type, player company and
 * country listings, plus a separate ReportPeriod for each report kind, compared by value.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod

data class ReportsSettingsModel(
  val currencyListingModel: Currency,
  val siteListingModel: SiteListingModel,
  val subPeriod: ReportPeriod,
  val paymentPeriod: ReportPeriod,
  val playerPeriod: ReportPeriod,
  val marketingInstrumentsPeriod: ReportPeriod,
  val fullReportPeriod: ReportPeriod,
  val summaryPeriod: ReportPeriod,
  val playerCompanyListingModel: ExtendedEntry,
  val playerCountryListingModel: CountryWithIdListingModel,
  val marketingInstrumentsSiteListingModel: SiteListingModel,
  val mediaTypeListingModel: MediaTypeListingModel
)
