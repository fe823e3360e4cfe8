/*
 * Enumerates the six report kinds, from the summary through payment history.
 */
package com.dordenex.reports.impl.domain.common.models

enum class ReportTypeEnum {
    SUMMARY,
    FULL,
    MARKETING_INSTRUMENTS,
    PLAYERS,
    SUB_PARTNERS,
    PAYMENT_HISTORY
}
