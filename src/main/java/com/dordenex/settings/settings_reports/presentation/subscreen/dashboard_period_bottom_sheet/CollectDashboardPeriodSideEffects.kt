package com.dordenex.settings.settings_reports.presentation.subscreen.dashboard_period_bottom_sheet

import unnamed.BaseViewModel
import unnamed.EffectCallbackCollector
import unnamed.SideEffectSource
import unnamed.ni8

/**
 * A source that is not a BaseViewModel throws ClassCastException before collection starts.
 */
internal suspend fun CollectSideEffects(source: SideEffectSource, callback: ni8) {
    (source as BaseViewModel<*, *, *>).sideEffectFlow().collect(EffectCallbackCollector(callback, 8))
}
