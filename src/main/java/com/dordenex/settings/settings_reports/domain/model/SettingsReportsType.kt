/*
 * Twelve constants naming report settings, six of them period choices for different report
 * sections.
 */
package com.dordenex.settings.settings_reports.domain.model

enum class SettingsReportsType {
    CURRENCY,
    SITE,
    PAYMENT_HISTORY_PERIOD,
    FULL_PERIOD,
    SUB_PARTNERS_PERIOD,
    PROMO_MATERIALS_PERIOD,
    PROMO_MATERIALS_MEDIA_TYPE,
    PROMO_MATERIALS_SITE,
    PLAYERS_PERIOD,
    PLAYERS_COMPANY,
    PLAYERS_COUNTRY,
    BRIEF_SUMMARY_PERIOD
}
