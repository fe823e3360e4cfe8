/*
 * Picks the default selections for the reports settings from the account's filter values and the
 * ids saved in preferences. Each saved id is -1 when nothing is stored. Each id is matched against
 * the matching account list. On a miss, the merchant, campaign, language, site category and site
 * fall back to the first entry, or to a placeholder with id -1, and write that id back so the next
 * load matches directly. The campaign is searched only among the resolved currency's campaigns, so
 * the currency id is worked out first. Both promo material choices fall to placeholders and are
 * never written back.
 */
package unnamed

import unnamed.ValueWrapper3 as MerchantSettingsHolder
import unnamed.ValueWrapper3 as CampaignSettingsHolder
import unnamed.ValueWrapper3 as CampaignStoreHolder
import unnamed.ValueWrapper3 as ModelHolderAlt
import unnamed.ValueWrapper3 as AffiliateStoreHolder
import unnamed.ValueWrapper3 as NonNullHolder
import unnamed.ValueWrapper3 as LanguageStoreHolder
import unnamed.ValueWrapper3 as SiteCategorySettingsHolder
import unnamed.ValueWrapper3 as SiteCategoryStoreHolder
import unnamed.ValueWrapper3 as PromoLanguageSettingsHolder
import unnamed.ValueWrapper3 as PromoCampaignSettingsHolder
import unnamed.ReportsSettingsData as SettingsData
import unnamed.ValueWrapper3

class DefaultSettingsLoader2(
    private val sessionRepository: AccountModel,
    private val affiliateSettings: ValueWrapper3,
    private val merchantSettings: MerchantSettingsHolder,
    private val campaignSettings: CampaignSettingsHolder,
    private val campaignStore: CampaignStoreHolder,
    private val affiliateSiteSettings: ModelHolderAlt,
    private val affiliateStore: AffiliateStoreHolder,
    private val languageSettings: NonNullHolder,
    private val languageStore: LanguageStoreHolder,
    private val siteCategorySettings: SiteCategorySettingsHolder,
    private val siteCategoryStore: SiteCategoryStoreHolder,
    private val promoLanguageSettings: PromoLanguageSettingsHolder,
    private val promoCampaignSettings: PromoCampaignSettingsHolder,
) {

    suspend fun loadDefaults(): SettingsData {

        val account = sessionRepository.loadFilterValues(forceRefresh = false)

        // The saved merchant id is read through affiliateSettings but, when replaced, written
        // through merchantSettings under the same key.
        val defaultMerchantId = affiliateSettings.source.context.repository.getPrefs().getLong("SP_MARKETING_DEFAULT_MERCHANT", -1L)
        val defaultCampaignId = campaignSettings.source.context.repository.getPrefs().getLong("SP_MARKETING_DEFAULT_CAMPAIGN", -1L)

        val availableCurrencies = account.currencies
        // Prefers the saved id if some currency has it, then the first currency's id, then the
        // saved id itself when the list is empty; with saved 7 and currencies 3 and 5 this yields
        // 3.
        val selectedCurrencyId = availableCurrencies.firstOrNull { it.id == defaultMerchantId }?.id
            ?: availableCurrencies.firstOrNull()?.id
            ?: defaultMerchantId

        val allCampaigns = account.campaigns
        // A saved campaign counts only if it belongs to the resolved currency; otherwise it stays
        // null and is replaced near the end.
        var selectedCampaign = allCampaigns.firstOrNull { it.id == defaultCampaignId && it.merchantId == selectedCurrencyId }

        val defaultSiteId = affiliateSiteSettings.source.context.repository.getPrefs().getLong("SP_MARKETING_DEFAULT_AFFILATE_SITE", -1L)
        val defaultLangId = languageSettings.source.context.repository.getPrefs().getLong("SP_DEFAULT_LANGUAGE", -1L)
        val defaultCatId = siteCategorySettings.source.context.repository.getPrefs().getLong("SP_DEFAULT_SITE_CATEGORY", -1L)
        val defaultMaterialLangId = promoLanguageSettings.source.context.repository.getPrefs().getLong("SP_PROMO_MATERIAL_DEFAULT_LANGUAGE", -1L)
        val defaultMaterialCampaignId = promoCampaignSettings.source.context.repository.getPrefs().getLong("SP_PROMO_MATERIAL_DEFAULT_CAMPAIGN", -1L)

        val rawMaterialCampaign = allCampaigns.firstOrNull { it.id == defaultMaterialCampaignId }
        val availableMaterialLangs = account.languages
        // An unmatched promo language stays unmatched on later loads, since nothing here stores a
        // replacement.
        val materialLang = availableMaterialLangs.firstOrNull { it.languageId == defaultMaterialLangId } ?: LanguageListingModel(-1L, "")

        // The promo campaign is kept only when its merchant equals the saved merchant id, not the
        // resolved currency id; otherwise an all -1 placeholder is used.
        val materialCampaign = if (rawMaterialCampaign != null && rawMaterialCampaign.merchantId == defaultMerchantId) rawMaterialCampaign
                               else ExtendedEntry(-1L, "", -1L, -1L, "", "", false)

        val availableLanguages = account.languages
        var selectedLanguage = availableLanguages.firstOrNull { it.languageId == defaultLangId }
        // Language, site category and site share this rule: on a miss take the first entry or a -1
        // placeholder and store its id.
        if (selectedLanguage == null) {
            selectedLanguage = availableLanguages.firstOrNull() ?: LanguageListingModel(-1L, "")
            languageStore.source.context.repository.putLong2("SP_DEFAULT_LANGUAGE", selectedLanguage.languageId)
        }

        val availableNames = account.names
        var selectedName = availableNames.firstOrNull { it.id == defaultCatId }
        if (selectedName == null) {
            selectedName = availableNames.firstOrNull() ?: NameEntry(-1L, "")
            siteCategoryStore.source.context.repository.putLong2("SP_DEFAULT_SITE_CATEGORY", selectedName.id)
        }

        val allSites = account.sites
        var selectedSite = allSites.firstOrNull { it.siteId == defaultSiteId }
        if (selectedSite == null) {
            selectedSite = allSites.firstOrNull() ?: SiteListingModel(-1L, false, "")
            affiliateStore.source.context.repository.putLong2("SP_MARKETING_DEFAULT_AFFILATE_SITE", selectedSite.siteId)
        }

        // Repeats the currency lookup to get the object; with a non-empty list the fallback is the
        // same first currency chosen above, and its id is stored.
        val selectedCurrency = availableCurrencies.firstOrNull { it.id == defaultMerchantId } ?: run {
            val fallback = availableCurrencies.firstOrNull() ?: Currency(-1L, "")
            merchantSettings.source.context.repository.putLong2("SP_MARKETING_DEFAULT_MERCHANT", fallback.id)
            fallback
        }

        // Falls back to the first campaign of the currency id resolved above, or a -1 placeholder,
        // and stores that campaign's id.
        selectedCampaign = selectedCampaign ?: run {
            val fallback = allCampaigns.firstOrNull { it.merchantId == selectedCurrencyId } ?: ExtendedEntry(-1L, "", -1L, -1L, "", "", false)
            campaignStore.source.context.repository.putLong2("SP_MARKETING_DEFAULT_CAMPAIGN", fallback.id)
            fallback
        }

        return SettingsData(selectedCampaign, materialCampaign, selectedCurrency, selectedLanguage, materialLang, selectedName, selectedSite)
    }
}
