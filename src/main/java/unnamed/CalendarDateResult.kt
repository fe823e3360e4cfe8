package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What the calendar dialog hands back under its CalendarResultKey: a chosen day (midnight of it,
 * in ms), the date cleared, or the dialog cancelled.
 */
sealed interface CalendarDateResult

data class SelectedDateResult(val timeInMillis: Long) : CalendarDateResult

data object ClearedDateResult : CalendarDateResult

data object CancelledDateResult : CalendarDateResult

/**
 * A report's registration-date filter from the calendar's result: the chosen day as dd.MM.yyyy,
 * "" once cleared, null (nothing changes) when the dialog was cancelled.
 */
fun CalendarDateResult.registrationDate(): String? = when (this) {
    is SelectedDateResult -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(timeInMillis))
    ClearedDateResult -> ""
    CancelledDateResult -> null
}
