package com.dordenex.reports.impl.presentation.common.calendar_dialog

import unnamed.BaseViewModel

/**
 * Suspends the caller while collection runs and calls receiver once per side effect, in order.
 */
internal suspend fun BaseViewModel<*>.collectCalendarDialogSideEffect(receiver: (CalendarDialogSideEffect) -> Unit) {
    sideEffectFlow().collect { sideEffect ->
        receiver(sideEffect)
    }
}
