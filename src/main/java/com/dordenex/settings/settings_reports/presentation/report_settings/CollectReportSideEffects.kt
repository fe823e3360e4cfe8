package com.dordenex.settings.settings_reports.presentation.report_settings

import unnamed.BaseViewModel
import unnamed.CallbackCollector
import unnamed.SideEffectSource
import unnamed.ni8

/**
 * Suspends the caller until the flow ends; non-BaseViewModel sources fail the cast.
 */
internal suspend fun CollectSideEffects(source: SideEffectSource, callback: ni8) {
    (source as BaseViewModel<*, *, *>).sideEffectFlow().collect(CallbackCollector(callback, 16))
}
