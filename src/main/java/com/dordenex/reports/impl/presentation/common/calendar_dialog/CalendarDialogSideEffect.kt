/*
 * Relays each calendar dialog event from the view model's side-effect flow to the receiver,
 * suspending the caller meanwhile.
 */
package com.dordenex.reports.impl.presentation.common.calendar_dialog

import unnamed.BaseViewModel
import unnamed.CalendarDialogEvent

internal suspend fun BaseViewModel<*, *, CalendarDialogEvent>.collectCalendarDialogSideEffect(receiver: (CalendarDialogEvent) -> Unit) {
    sideEffectFlow().collect { sideEffect ->
        receiver(sideEffect)
    }
}
