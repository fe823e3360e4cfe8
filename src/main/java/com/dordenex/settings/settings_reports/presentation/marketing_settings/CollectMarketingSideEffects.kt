/*
 * Collects the marketing-settings view model's side-effect flow with a collector built around a
 * callback held in Compose State.
 */
package com.dordenex.settings.settings_reports.presentation.marketing_settings

import androidx.compose.runtime.State
import unnamed.BaseViewModel
import unnamed.CallbackCollector
import unnamed.SideEffectSource

/**
 * The cast throws ClassCastException if the source is not a BaseViewModel.
 */
internal suspend fun CollectSideEffects(source: SideEffectSource, callback: State<(Any?) -> Unit>) {
    (source as BaseViewModel<*, *, *>).sideEffectFlow().collect(CallbackCollector(callback, 13))
}
