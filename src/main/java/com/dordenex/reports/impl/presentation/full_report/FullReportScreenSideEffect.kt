package com.dordenex.reports.impl.presentation.full_report

import unnamed.BaseViewModel
import unnamed.FullReportSideEffect

/**
 * Cancelling the calling coroutine is what stops collection and delivery to receiver.
 */
internal suspend fun BaseViewModel<*, *, FullReportSideEffect>.collectFullReportScreenSideEffect(receiver: (FullReportSideEffect) -> Unit) {
    sideEffectFlow().collect { sideEffect ->
        receiver(sideEffect)
    }
}
