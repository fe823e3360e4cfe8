/*
 * Collects side effects from the dashboard period sheet's view model through an
 * EffectCallbackCollector built around a State-held callback.
 */
package com.dordenex.settings.settings_reports.presentation.subscreen.dashboard_period_bottom_sheet

import androidx.compose.runtime.State
import unnamed.BaseViewModel
import unnamed.EffectCallbackCollector
import unnamed.SideEffectSource

/**
 * A source that is not a BaseViewModel makes the cast throw before any collection starts.
 */
internal suspend fun CollectSideEffects(source: SideEffectSource, callback: State<(Any?) -> Unit>) {
    (source as BaseViewModel<*, *, *>).sideEffectFlow().collect(EffectCallbackCollector(callback, 8))
}
