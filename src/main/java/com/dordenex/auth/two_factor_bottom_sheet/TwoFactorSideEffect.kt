/*
 * Passes each one-time-password side effect to the callback, then calls handleSideEffect.
 */
package com.dordenex.auth.two_factor_bottom_sheet

import unnamed.OneTimePasswordViewModel

suspend fun OneTimePasswordViewModel.collectSideEffect(callback: (Any?) -> Unit) {
    sideEffectFlow().collect {
        callback(it)
        handleSideEffect()
    }
}
