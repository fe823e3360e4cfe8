package unnamed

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
