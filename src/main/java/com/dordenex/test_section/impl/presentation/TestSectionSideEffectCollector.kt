/*
 * Suspends while it collects the view model's side-effect flow, passing each item to the callback
 * held in the given Compose State.
 */
package com.dordenex.test_section.impl.presentation

import androidx.compose.runtime.State
import unnamed.SettingsTestSectionViewModel as TestSectionViewModel
import unnamed.ShowMessageEvent as TestSectionSideEffect
import unnamed.testSectionSideEffectFlow as sideEffectFlow

// Forwards every side effect to the most recent callback.
suspend fun collectTestSectionSideEffects(
    viewModel: TestSectionViewModel,
    callbackDelegate: State<(TestSectionSideEffect) -> Unit>
) {
    // The callback is read from the State for each item, so a callback swapped mid-collection
    // applies without restarting this collection.
    viewModel.sideEffectFlow.collect { sideEffect ->
        callbackDelegate.value(sideEffect)
    }
}
