/*
 * Builds the default report filter settings by resolving preference-stored ids against the
 * listings that settingsSource loads without a forced refresh. Each id is looked up in its
 * listing, and an id that matches nothing becomes a placeholder entry with id -1 and empty text.
 * The affiliate site and the currency instead fall back to the first listed entry and write its id
 * back to preferences, so the next load finds it. Report periods are parsed by periodMapper, with
 * a fixed default for each report. The name lookups and getDictionaries load the listings again on
 * each call.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod

class DefaultSettingsLoader(
    private val settingsSource: AccountModel,
    private val preferences: SecurePreferences,
    private val periodMapper: ReportPeriodMapper,
    ) {

     suspend fun loadDefaults(): ReportsSettingsModel {
        val dataFromLocal = settingsSource.loadFilterValues(false)

         // Each stored id falls back to -1L when its key is absent, so an unset default resolves
         // to the placeholder entries below unless a listing itself holds id -1.
         val defMerchant = preferences.getPrefs()
             .getLong("SP_DEFAULT_MERCHANT", -1L)
         val defAffiliateSite = preferences.getPrefs()
             .getLong("SP_DEFAULT_AFFILATE_SITE", -1L)
         val defPromoType = preferences.getPrefs()
             .getLong("SP_DEFAULT_PROMO_MATERIALS_PROMO_TYPE", -1L)
         val defPromoSite = preferences.getPrefs()
             .getLong("SP_DEFAULT_PROMO_MATERIALS_SITE", -1L)
         val defPlayerCountry = preferences.getPrefs()
             .getLong("SP_DEFAULT_PALYERS_REPORTS_COUNTRY", -1L)
         val defPlayerCampaign = preferences.getPrefs()
             .getLong("SP_DEFAULT_PALYERS_REPORTS_CAMPAIGN", -1L)

        val compound = dataFromLocal.campaigns
        val currencies = dataFromLocal.currencies
        val affiliateSites = dataFromLocal.sites

        // A null result here, or a campaign whose merchantId differs from defMerchant, gives the
        // placeholder campaign built below.
        val defCampaign = compound.find { it.id == defPlayerCampaign }

        // parsePeriod gets the preference key, and a null result picks the default: CURRENT_MONTH
        // for payments and YESTERDAY for every other report.
        val playersPeriod: ReportPeriod = periodMapper.parsePeriod("SP_DEFAULT_PLAYERS_REPORTS_PERIOD") ?: ReportPeriod.YESTERDAY
        val subPartnersPeriod: ReportPeriod = periodMapper.parsePeriod("SP_DEFAULT_SUB_PARTNERS_PERIOD") ?: ReportPeriod.YESTERDAY
        val paymentsPeriod: ReportPeriod = periodMapper.parsePeriod("SP_DEFAULT_PAYMENTS_PERIOD") ?: ReportPeriod.CURRENT_MONTH
        val promoMaterialsPeriod: ReportPeriod = periodMapper.parsePeriod("SP_DEFAULT_PROMO_MATERIALS_PERIOD") ?: ReportPeriod.YESTERDAY
        val reportsPeriod: ReportPeriod = periodMapper.parsePeriod("SP_DEFAULT_REPORTS_PERIOD") ?: ReportPeriod.YESTERDAY
        val summaryPeriod: ReportPeriod = periodMapper.parsePeriod("SP_DEFAULT_SUMMARY_PERIOD") ?: ReportPeriod.YESTERDAY


        // These placeholders are only returned. Unlike the site and currency fallbacks, they are
        // never written back to preferences.
        val defPromoType2 = dataFromLocal.mediaTypes.find { it.id == defPromoType } ?: MediaTypeListingModel(-1L, "")
        val defPromoSite2 = affiliateSites.find { it.siteId == defPromoSite } ?: SiteListingModel(-1L, false, "")

        // The campaign only applies when it belongs to the default merchant
        val referrerCampaign: ExtendedEntry =
            if (defCampaign != null && defCampaign.merchantId == defMerchant) {
                // The comparison uses the merchant id read above, before any fallback write at the
                // end of this method, so on the load that replaces the merchant the campaign is
                // checked against the old stored id.
                defCampaign
            } else {
                // A placeholder campaign with -1 ids, empty text and false.
                ExtendedEntry(-1L, "", -1L, -1L, "", "", false)
            }

        val defPlayersCountry = dataFromLocal.categories.find { it.id == defPlayerCountry } ?: CountryWithIdListingModel(-1L, "")
        // This is a var because a missing site is replaced below by the first listed site.
        var defAffiliateSite2 = affiliateSites.find { it.siteId == defAffiliateSite }

        // For example, a stored site 7 with listed sites [3, 5] yields site 3, and 3 is saved.
        // With no sites listed, the placeholder is used and -1 is saved.
        if (defAffiliateSite2 == null) {
            defAffiliateSite2 = affiliateSites.firstOrNull() ?: SiteListingModel(-1L, false, "")
            preferences.putLong2("SP_DEFAULT_AFFILATE_SITE", defAffiliateSite2.siteId)
        }

        // Currencies are matched against the stored merchant id. The first listed currency, or a
        // -1 placeholder, replaces a miss and is saved under that merchant key.
        val defaultCurrency = currencies.find { it.id == defMerchant } ?:
        run {
            val defMerchant3 = currencies.firstOrNull() ?: Currency(-1L, "")
            preferences.putLong2("SP_DEFAULT_MERCHANT", defMerchant3.id)
            defMerchant3
        }

        return ReportsSettingsModel(
            currencyListingModel = defaultCurrency,
            mediaTypeListingModel = defPromoType2,
            siteListingModel = defAffiliateSite2,
            marketingInstrumentsSiteListingModel = defPromoSite2,
            playerPeriod = playersPeriod,
            paymentPeriod = paymentsPeriod,
            subPeriod = subPartnersPeriod,
            marketingInstrumentsPeriod = promoMaterialsPeriod,
            fullReportPeriod = reportsPeriod,
            summaryPeriod = summaryPeriod,
            playerCountryListingModel = defPlayersCountry,
            playerCompanyListingModel = referrerCampaign
        )
    }

    /*
     * The names of the listing values the filter sheet hands back by id only ("" for an id not
     * listed), so a report shows and sends the value chosen there by its name.
     */
    suspend fun currencyName(id: Long): String = settingsSource.loadFilterValues(false).currencies.find { it.id == id }?.name ?: ""

    /**
     * Sites match on siteId and return their site field, while currencies and media types match on
     * id.
     */
    suspend fun siteName(id: Long): String = settingsSource.loadFilterValues(false).sites.find { it.siteId == id }?.site ?: ""

    suspend fun mediaTypeName(id: Long): String = settingsSource.loadFilterValues(false).mediaTypes.find { it.id == id }?.value ?: ""

    /** The listings the filter sheet's ids are looked up in (FilterUpdateLambda2's report cases). */
    suspend fun getDictionaries(forceRefresh: Boolean): CatalogResult = settingsSource.loadFilterValues(forceRefresh)
}
