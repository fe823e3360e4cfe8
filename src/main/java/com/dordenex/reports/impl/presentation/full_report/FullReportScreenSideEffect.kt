package com.dordenex.reports.impl.presentation.full_report

import unnamed.BaseViewModel

/**
 * Cancelling the calling coroutine is what stops collection and delivery to receiver.
 */
internal suspend fun BaseViewModel<*>.collectFullReportScreenSideEffect(receiver: (FullReportScreenSideEffect) -> Unit) {
    sideEffectFlow().collect { sideEffect ->
        receiver(sideEffect)
    }
}
