package com.dordenex.starter.impl.presentation

import unnamed.BaseViewModel
import unnamed.CallbackHolder
import unnamed.SideEffectCollector
import unnamed.SideEffectSource

// Collects the screen's side effects and passes each one to the current callback.
internal suspend fun BaseViewModel.CollectStarterSideEffects(callback: CallbackHolder) {
    (this as SideEffectSource).sideEffects().collect(SideEffectCollector(callback, 17))
}
