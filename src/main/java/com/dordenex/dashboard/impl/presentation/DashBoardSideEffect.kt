package com.dordenex.dashboard.impl.presentation

/**
 * Collects dashboard side effects in order, handing each to callback until cancelled.
 */
suspend fun DashboardViewModel.collectSideEffect(callback: (DashboardSideEffect) -> Unit) {
    container.sideEffectFlow.collect {
        callback(it)
    }
}
