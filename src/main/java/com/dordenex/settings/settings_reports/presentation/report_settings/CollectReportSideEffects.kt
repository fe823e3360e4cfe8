/*
 * Hands the report-settings view model's side-effect flow to a collector wrapping a State-held
 * callback.
 */
package com.dordenex.settings.settings_reports.presentation.report_settings

import androidx.compose.runtime.State
import unnamed.BaseViewModel
import unnamed.CallbackCollector
import unnamed.SideEffectSource

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
internal suspend fun CollectSideEffects(source: SideEffectSource, callback: State<(Any?) -> Unit>) {
    (source as BaseViewModel<*, *, *>).sideEffectFlow().collect(CallbackCollector(callback, 16))
}
