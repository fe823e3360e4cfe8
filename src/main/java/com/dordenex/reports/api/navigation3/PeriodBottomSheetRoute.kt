/*
 * Declares two serializable bottom-sheet route types under one object: Default carries a
 * ReportPeriod, and UserInput carries its start and end dates as plain strings.
 */
package com.dordenex.reports.api.navigation3

import com.dordenex.core.models.ReportPeriod
import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

object PeriodBottomSheetRoute {

    @Serializable
    data class Default(
        val key: String,
        val period: ReportPeriod
    ) : BottomSheetRoute {
        /**
         * This is a getter fixed to false, so no instance of either variant can report true.
         */
        override val initialUnderlayLoading: Boolean
            get() = false
    }

    @Serializable
    data class UserInput(
        val key: String,
        val startDate: String,
        val endDate: String
    ) : BottomSheetRoute {
        override val initialUnderlayLoading: Boolean
            get() = false
    }
}
