/*
 * Feeds the themes view model's side-effect flow to a collector built around a callback stored in
 * Compose State.
 */
package com.dordenex.settings.settings_theme.presentation

import androidx.compose.runtime.State
import unnamed.BaseViewModel
import unnamed.CallbackCollector
import unnamed.SideEffectSource

/**
 * The collector receives the State object itself, not the lambda it currently holds.
 */
internal suspend fun CollectSideEffects(source: SideEffectSource, callback: State<(Any?) -> Unit>) {
    (source as BaseViewModel<*, *, *>).sideEffectFlow().collect(CallbackCollector(callback, 22))
}
