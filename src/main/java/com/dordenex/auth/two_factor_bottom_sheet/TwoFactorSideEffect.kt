package com.dordenex.auth.two_factor_bottom_sheet

/**
 * Runs callback for each emitted side effect; returns only when collection ends or is cancelled.
 */
suspend fun TwoFactorViewModel.collectSideEffect(callback: (TwoFactorSideEffect) -> Unit) {
    container.sideEffectFlow.collect {
        callback(it)
    }
}
