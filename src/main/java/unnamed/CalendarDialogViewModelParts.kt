package unnamed

import androidx.lifecycle.SavedStateHandle
import java.util.Calendar

/*
 * What CalendarDialogViewModel's first-commit head calls and nothing declares.
 */

/**
 * CapturedLambda(route, 12): ActionDispatcher2 case 12, the calendar's first state (CalendarState)
 * from the route (its start date in ms) and the saved SELECTED_DATE_KEY and CURRENT_PAGE_KEY.
 */
@Suppress("UNCHECKED_CAST")
fun <S> CapturedLambda(receiver: Any?, kind: Int): (SavedStateHandle?) -> S =
    ActionDispatcher2(receiver, kind) as (SavedStateHandle?) -> S

/** IndexedLambda(18): MultiModeFunction case 18, CalendarState to the dialog's CalendarUiState. */
@Suppress("UNCHECKED_CAST")
fun <S, U> IndexedLambda(mode: Int): (S) -> U = MultiModeFunction(mode) as (S) -> U

/** MultiModeFunction case 18's name of the calendar's ui state. */
typealias CalendarViewState = CalendarUiState

/**
 * The view model's confirm and clear write a confirmed date; case 12's CalendarState holds one date,
 * the selected one (a guess: the confirmed date is that date; nothing reads it apart).
 */
fun CalendarState.copy(confirmedDate: Calendar): CalendarState = copy(selectedDate = confirmedDate)
