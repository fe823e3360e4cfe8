package com.dordenex.auth.registration.presentation

import unnamed.BaseViewModel
import unnamed.CallbackState
import unnamed.SideEffectCollector
import unnamed.SideEffectHost

suspend fun SideEffectHost.collectRegistrationSideEffects(callbackDelegate: CallbackState) {
    // The cast throws ClassCastException for any host that is not a BaseViewModel; collect
    // suspends while the flow runs.
    val flow = (this as BaseViewModel).sideEffectFlow()
    flow.collect(SideEffectCollector(callbackDelegate, 10))
}
