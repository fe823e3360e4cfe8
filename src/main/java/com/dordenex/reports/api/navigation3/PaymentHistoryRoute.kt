package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.ScopedRoute
import unnamed.pp7

@Serializable
data object PaymentHistoryRoute : pp7, ScopedRoute {
    /**
     * Shares its scope key with the filter sheet and report routes.
     */
    override fun key() = "FilterBottomSheetDialogScope"
}
