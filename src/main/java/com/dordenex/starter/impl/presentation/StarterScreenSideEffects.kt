package com.dordenex.starter.impl.presentation

import unnamed.BaseViewModel
import unnamed.SideEffectCollector
import unnamed.SideEffectHost

/** The screen's latest side-effect callback. */
private typealias CallbackHolder = androidx.compose.runtime.State<(Any?) -> Unit>

// Collects the screen's side effects and passes each one to the current callback.
internal suspend fun BaseViewModel<*, *, *>.CollectStarterSideEffects(callback: CallbackHolder) {
    (this as SideEffectHost).sideEffectFlow().collect(SideEffectCollector(callback, 17))
}
