package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.ReportRoute
import unnamed.ScopedRoute
import unnamed.pp7

@Serializable
data object FullReportRoute : pp7, ScopedRoute, ReportRoute {
    /**
     * Matches the filter sheet's key, so both share one scope.
     */
    override fun key() = "FilterBottomSheetDialogScope"
}
