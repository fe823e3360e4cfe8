package com.dordenex.settings.settings_update.presentation.appupdate

import unnamed.BaseViewModel
import unnamed.EffectCallbackCollector
import unnamed.SideEffectSource
import unnamed.ni8

/**
 * The cast throws ClassCastException unless source is a BaseViewModel.
 */
internal suspend fun CollectSideEffects(source: SideEffectSource, callback: ni8) {
    (source as BaseViewModel<*, *, *>).sideEffectFlow().collect(EffectCallbackCollector(callback, 0))
}
