/*
 * Seven constants naming marketing settings, among them currency, site and company.
 */
package com.dordenex.settings.settings_reports.domain.model

enum class SettingsMarketingType{
    CURRENCY,
    SITE,
    ADD_SITE_CATEGORY,
    ADD_SITE_LANGUAGE,
    PROMO_LANGUAGE,
    PROMO_COMPANY,
    COMPANY
}
