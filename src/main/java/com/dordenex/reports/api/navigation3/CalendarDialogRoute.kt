package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.pp7

/**
 * All dialog texts travel inside the route, so keep them serializable.
 */
@Serializable
data class CalendarDialogRoute(
    val key: String,
    val startDate: Long,
    val headline: String,
    val positiveText: String,
    val negativeText: String,
) : pp7
