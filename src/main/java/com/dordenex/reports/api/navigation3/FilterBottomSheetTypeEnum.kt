package com.dordenex.reports.api.navigation3

/**
 * Serialized by constant name inside FilterBottomSheetRoute; renaming breaks restored routes.
 */
enum class FilterBottomSheetTypeEnum {
    FULL_REPORT,
    MARKETING_INSTRUMENT,
    PAYMENT_HISTORY,
    PLAYERS_REPORT,
    SUB_PARTNERS_REPORT,
    SUMMARY_REPORT,
}
