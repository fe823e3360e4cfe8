package com.dordenex.reports.impl.presentation.subpartners_report

import unnamed.BaseViewModel
import androidx.compose.runtime.State

// Hands every side effect of the view model to the latest callback.
suspend fun <EFFECT : Any> BaseViewModel<*, *, EFFECT>.collectSideEffects(
    callbackDelegate: State<(EFFECT) -> Unit>
) {
    // Reads the delegate per effect, so a swapped callback gets later effects.
    sideEffectFlow().collect { effect ->
        callbackDelegate.value(effect)
    }
}
