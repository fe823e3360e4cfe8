package com.dordenex.settings.settings_notification.presentation

import androidx.compose.runtime.State
import com.dordenex.core.BaseViewModel

/**
 * Suspends until the side-effect flow completes or the calling coroutine is cancelled.
 */
suspend fun collectSettingsNotificationSideEffect(
    viewModel: BaseViewModel,
    callback: State<(OutSideEffect) -> Unit>,
) {
    viewModel.sideEffectFlow.collect {
        // Reads the State on each emission, so the latest callback handles it.
        callback.value(it)
    }
}
