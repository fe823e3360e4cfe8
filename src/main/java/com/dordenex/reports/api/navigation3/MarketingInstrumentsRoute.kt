package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.ReportRoute
import unnamed.ScopedRoute
import unnamed.pp7

@Serializable
data object MarketingInstrumentsRoute : pp7, ScopedRoute, ReportRoute {
    /**
     * Uses the filter sheet's key, so the two share one scope.
     */
    override fun key() = "FilterBottomSheetDialogScope"
}
