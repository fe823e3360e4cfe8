/*
 * Serializable navigation key carrying a dialog key, a start date and three texts.
 */
package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

/**
 * All five fields must stay serializable types for this annotation.
 */
@Serializable
data class CalendarDialogRoute(
    val key: String,
    val startDate: Long,
    val headline: String,
    val positiveText: String,
    val negativeText: String,
) : NavKey
