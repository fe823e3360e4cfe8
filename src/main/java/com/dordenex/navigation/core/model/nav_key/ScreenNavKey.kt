package com.dordenex.navigation.core.model.nav_key

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

interface ScreenNavKey {
    /** What the first commit's callers name the routes' constructors on (PaymentHistoryViewModelParts's and SubPartnersReportViewModelParts's ActionDialog). */
    companion object


    /**
     * Serializable, so the key and all four dialog texts can be encoded together.
     */
    @Serializable
    data class ActionDialog(
        val key: String,
        val title: String,
        val message: String,
        val positiveText: String,
        val negativeText: String
    ) : NavKey {

        enum class Result { POSITIVE, NEGATIVE }
    }
}
