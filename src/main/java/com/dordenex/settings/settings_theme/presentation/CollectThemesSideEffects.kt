package com.dordenex.settings.settings_theme.presentation

import unnamed.BaseViewModel
import unnamed.CallbackCollector
import unnamed.SideEffectSource
import unnamed.ni8

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
internal suspend fun CollectSideEffects(source: SideEffectSource, callback: ni8) {
    (source as BaseViewModel<*, *, *>).sideEffectFlow().collect(CallbackCollector(callback, 22))
}
