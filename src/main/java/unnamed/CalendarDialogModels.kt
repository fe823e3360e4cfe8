package unnamed

import com.dordenex.reports.api.navigation3.CalendarDialogRoute
import java.util.Calendar
import androidx.lifecycle.SavedStateHandle

/** What the calendar dialog asks of its view model. */
sealed interface CalendarDialogAction

data object CalendarDismiss : CalendarDialogAction
data class CalendarDateSelected(val timeInMillis: Long) : CalendarDialogAction
data object CalendarConfirm : CalendarDialogAction
data object CalendarClear : CalendarDialogAction
data object CalendarCancel : CalendarDialogAction
data object CalendarNextPage : CalendarDialogAction
data object CalendarPrevPage : CalendarDialogAction
data class CalendarPageChanged(val page: Int) : CalendarDialogAction

/** The calendar's one-off effects: the month pager scrolls to page. */
sealed interface CalendarDialogEvent

data class ScrollToNextPage(val page: Int) : CalendarDialogEvent
data class ScrollToPreviousPage(val page: Int) : CalendarDialogEvent

/**
 * The calendar dialog's state: its texts, the day selected and the day last confirmed, the month
 * page shown of totalMonths pages, the first month minDate starts.
 */
data class CalendarDialogState(
    val headline: String,
    val positiveText: String,
    val negativeText: String,
    val selectedDate: Calendar,
    val confirmedDate: Calendar,
    val currentPage: Int,
    val totalMonths: Int,
    val minDate: Calendar
) {
    fun toUiState(): CalendarState =
        CalendarState(headline, positiveText, negativeText, selectedDate, currentPage, totalMonths, minDate)

    companion object {
        /**
         * From the route: months run from the route's start day (an epoch day) to this month, the
         * last page (this month) shown and today selected, unless the saved state holds others.
         */
        fun create(route: CalendarDialogRoute, handle: SavedStateHandle?): CalendarDialogState {
            val minDate = Calendar.getInstance().apply {
                timeInMillis = route.startDate * 86_400_000L
                set(Calendar.DAY_OF_MONTH, 1)
            }
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val months = (today.get(Calendar.YEAR) - minDate.get(Calendar.YEAR)) * 12 +
                today.get(Calendar.MONTH) - minDate.get(Calendar.MONTH) + 1
            val selected = handle?.get<Calendar>("SELECTED_DATE_KEY") ?: today
            val page = handle?.get<Int>("CURRENT_PAGE_KEY") ?: (months - 1)
            return CalendarDialogState(route.headline, route.positiveText, route.negativeText, selected,
                selected.clone() as Calendar, page, months, minDate)
        }
    }
}
