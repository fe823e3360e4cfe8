/*
 * Drives a calendar dialog. Each action passed to handleEvent copies the state in stateHolder, and
 * date and page changes go through saveValue with the companion keys. Page moves also emit a
 * scroll event. Confirm, clear and cancel each send the navigator a NavigationResult keyed by the
 * route's key. Dismiss only navigates back.
 */
package unnamed

import com.dordenex.reports.api.navigation3.CalendarDialogRoute
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import unnamed.Navigator as ScreenNavigator
import androidx.lifecycle.SavedStateHandle as StateHandleSource
import unnamed.AppDispatchers as dispatcherPair

/**
 * ViewModel for calendar dialog logic.
 * Handles date selection, page navigation, and result delivery.
 *
 * @param navigator Delivers the dialog result
 * @param route Navigation route whose key identifies the result
 * @param savedStateHandle For state persistence
 */
class CalendarDialogViewModel(
    val navigator: ScreenNavigator,
    val route: CalendarDialogRoute,
    savedStateHandle: StateHandleSource
) : BaseViewModel<CalendarState, CalendarUiState, CalendarDialogEvent>(
    savedStateHandle,
    CapturedLambda(route, 12),
    IndexedLambda(18),
    dispatcherPair(Dispatchers.IO, Dispatchers.IO)
) {
    private val stateStore get() = stateHolder
    private val stateHandle: StateHandleSource = savedStateHandle

    /** The dialog closes without a result. */
    private fun dismiss() = navigator.back()

    companion object {
        // Keys that the selected date and the current page are passed to saveValue under.
        private const val KEY_SELECTED_DATE = "SELECTED_DATE_KEY"
        private const val KEY_CURRENT_PAGE = "CURRENT_PAGE_KEY"
    }

    fun handleEvent(action: CalendarDialogAction) {
        when (action) {
            CalendarDismiss -> dismiss()

            is CalendarDateSelected -> {
                val calendar = Calendar.getInstance().apply {
                    // The time is truncated to midnight in the default time zone, so 14:35:20.500
                    // becomes 00:00:00.000 on the same day.
                    timeInMillis = action.timeInMillis
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                stateStore.state.update {
                    // MutableStateFlow.update may rerun this lambda if another update races it, so
                    // saveValue can be called more than once.
                    saveValue(stateHandle, calendar, KEY_SELECTED_DATE)
                    it.copy(selectedDate = calendar)
                }
            }

            CalendarConfirm -> {
                // A clone is stored, so a later date selection does not alter the confirmed
                // Calendar. The result then reads selectedDate from the updated state.
                stateStore.state.update { it.copy(confirmedDate = it.selectedDate.clone() as Calendar) }
                navigator.sendResult(
                    NavigationResult(
                        CalendarResultKey(route.key),
                        SelectedDateResult(currentState().selectedDate.timeInMillis)
                    )
                )
            }

            CalendarClear -> {
                // An epoch-zero Calendar is stored as the confirmed date, while the result itself
                // carries no time.
                val emptyCalendar = Calendar.getInstance().apply { timeInMillis = 0L }
                stateStore.state.update { it.copy(confirmedDate = emptyCalendar) }
                navigator.sendResult(
                    NavigationResult(
                        CalendarResultKey(route.key),
                        ClearedDateResult
                    )
                )
            }

            // Cancel leaves the state unchanged and only sends the cancel marker.
            CalendarCancel -> {
                navigator.sendResult(
                    NavigationResult(
                        CalendarResultKey(route.key),
                        CancelledDateResult
                    )
                )
            }

            CalendarNextPage -> {
                stateStore.state.update {
                    // For example, page 3 becomes 4, and 4 is saved and stored.
                    val nextPage = it.currentPage + 1
                    saveValue(stateHandle, nextPage, KEY_CURRENT_PAGE)
                    it.copy(currentPage = nextPage)
                }
                // currentState() is read after the update, so the event carries the new page.
                sendEvent(ScrollToNextPage(currentState().currentPage))
            }

            CalendarPrevPage -> {
                stateStore.state.update {
                    val prevPage = it.currentPage - 1
                    saveValue(stateHandle, prevPage, KEY_CURRENT_PAGE)
                    it.copy(currentPage = prevPage)
                }
                sendEvent(ScrollToPreviousPage(currentState().currentPage))
            }

            is CalendarPageChanged -> {
                // A page reported by the UI is stored without emitting a scroll event.
                stateStore.state.update {
                    saveValue(stateHandle, action.page, KEY_CURRENT_PAGE)
                    it.copy(currentPage = action.page)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
