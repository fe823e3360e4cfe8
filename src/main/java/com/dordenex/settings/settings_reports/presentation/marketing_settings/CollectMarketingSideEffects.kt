package com.dordenex.settings.settings_reports.presentation.marketing_settings

import unnamed.BaseViewModel
import unnamed.CallbackCollector
import unnamed.SideEffectSource
import unnamed.ni8

/**
 * Any source that is not a BaseViewModel fails the cast with ClassCastException.
 */
internal suspend fun CollectSideEffects(source: SideEffectSource, callback: ni8) {
    (source as BaseViewModel<*, *, *>).sideEffectFlow().collect(CallbackCollector(callback, 13))
}
