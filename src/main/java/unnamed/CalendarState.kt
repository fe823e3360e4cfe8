/*
 * Holds what a calendar picker shows: headline and button texts, the chosen date, the current page
 * out of a month count, and the earliest allowed date.
 */
package unnamed

import java.util.Calendar

data class CalendarState(
    val headline: String,
    val positiveText: String,
    val negativeText: String,
    val selectedDate: Calendar,
    val currentPage: Int,
    val totalMonths: Int,
    val minDate: Calendar
)
