package com.dordenex.support.impl.presentation

import unnamed.BaseViewModel
import unnamed.CallbackHolder
import unnamed.SideEffectCollector
import unnamed.SideEffectSource

// Collects the screen's side effects and passes each one to the current callback.
internal suspend fun BaseViewModel<*, *, *>.CollectSupportSideEffects(callback: CallbackHolder) {
    (this as SideEffectSource).sideEffectFlow().collect(SideEffectCollector(callback, 20))
}
