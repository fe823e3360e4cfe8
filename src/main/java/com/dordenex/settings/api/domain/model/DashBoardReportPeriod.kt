/*
 * Lists the report periods that the dashboard period sheet route can carry.
 */
package com.dordenex.settings.api.domain.model

enum class DashBoardReportPeriod {
    TODAY,
    YESTERDAY,
    CURRENT_MONTH,
    LAST_MONTH,
    ALL_TIME,
}
