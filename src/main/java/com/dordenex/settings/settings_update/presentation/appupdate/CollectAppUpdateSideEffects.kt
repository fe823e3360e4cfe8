/*
 * Collects the app-update view model's side effects through an EffectCallbackCollector wrapping a
 * State-held callback.
 */
package com.dordenex.settings.settings_update.presentation.appupdate

import androidx.compose.runtime.State
import unnamed.BaseViewModel
import unnamed.EffectCallbackCollector
import unnamed.SideEffectSource

/**
 * Suspends the caller while the flow runs, and a source of the wrong type throws
 * ClassCastException.
 */
internal suspend fun CollectSideEffects(source: SideEffectSource, callback: State<(Any?) -> Unit>) {
    (source as BaseViewModel<*, *, *>).sideEffectFlow().collect(EffectCallbackCollector(callback, 0))
}
