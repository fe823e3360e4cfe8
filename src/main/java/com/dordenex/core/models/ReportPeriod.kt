/*
 * Turns each report period into start and end dates from a fresh Calendar set to now. Only date
 * fields change, so both ends keep the current time of day. TODAY and CUSTOM return the current
 * moment for both ends.
 */
package com.dordenex.core.models

import java.util.Calendar
import java.util.Date

enum class ReportPeriod {
    TODAY,
    YESTERDAY,
    CURRENT_MONTH,
    LAST_MONTH,
    CURRENT_YEAR,
    CUSTOM;

    fun startDate(): Date = with(Calendar.getInstance()) {
        when (this@ReportPeriod) {
            TODAY -> time
            YESTERDAY -> {
                add(Calendar.DAY_OF_YEAR, -1)
                time
            }
            // set returns Unit, so let is used to hand back the adjusted time.
            CURRENT_MONTH -> set(Calendar.DAY_OF_MONTH, 1).let { time }
            LAST_MONTH -> {
                set(Calendar.DAY_OF_MONTH, 1)
                // For example, from 15 March, day 1 gives 1 March, minus one day gives February's
                // last day, and day 1 then gives 1 February.
                add(Calendar.DAY_OF_MONTH, -1)
                set(Calendar.DAY_OF_MONTH, 1)
                time
            }

            CURRENT_YEAR -> set(Calendar.DAY_OF_YEAR, 1).let { time }
            CUSTOM -> time
        }
    }

    fun endDate(): Date = with(Calendar.getInstance()) {
        when (this@ReportPeriod) {
            TODAY -> time
            YESTERDAY -> {
                add(
                    Calendar.DAY_OF_YEAR,
                    -1
                )
                time
            }

            // For example, from 15 January: 1 January, then 1 February, then back one day to 31
            // January.
            CURRENT_MONTH -> {
                set(Calendar.DAY_OF_MONTH, 1)
                add(
                    Calendar.MONTH,
                    1
                )
                add(
                    Calendar.DAY_OF_MONTH,
                    -1
                )
                time
            }

            LAST_MONTH -> set(Calendar.DAY_OF_MONTH, 1).let {
                add(
                    Calendar.DAY_OF_MONTH,
                    -1
                )
                time
            }

            CURRENT_YEAR -> {
                set(Calendar.DAY_OF_YEAR, 1)
                add(Calendar.YEAR, 1)
                add(
                    Calendar.DAY_OF_YEAR,
                    -1
                )
                time
            }

            CUSTOM -> time
        }
    }
}
