package com.dordenex.auth.registration.presentation.complete

/**
 * Suspends while the flow is collected, calling callback once per side effect in emission order.
 */
suspend fun RegistrationCompleteViewModel.collectSideEffect(callback: (RegistrationCompleteSideEffect) -> Unit) {
    container.sideEffectFlow.collect {
        callback(it)
    }
}
