/*
 * Hands each settings menu side effect, as it arrives, to the handler stored in State.
 */
package com.dordenex.settings.settings_main.presentation

import androidx.compose.runtime.State
import unnamed.BaseViewModel

suspend fun <EFFECT : Any> collectSettingsMenuSideEffect(
    viewModel: BaseViewModel<*, *, EFFECT>,
    callback: State<(EFFECT) -> Unit>,
) {
    viewModel.sideEffectFlow().collect {
        // The State is read again for every effect, never captured once.
        callback.value(it)
    }
}
