/*
 * Forwards each emitted side effect to the callback, then calls handleSideEffect before the next.
 */
package com.dordenex.auth.registration.presentation.complete

import unnamed.RegistrationCompleteViewModel

suspend fun RegistrationCompleteViewModel.collectSideEffect(callback: (Any?) -> Unit) {
    sideEffectFlow().collect {
        callback(it)
        handleSideEffect()
    }
}
