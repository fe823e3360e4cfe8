/*
 * Names the two dashboard settings, period and currency, as constants.
 */
package com.dordenex.settings.settings_reports.domain.model

enum class SettingsDashboardType {
    DASHBOARD_PERIOD,
    CURRENCY
}
