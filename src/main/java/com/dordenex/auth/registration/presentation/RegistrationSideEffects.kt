package com.dordenex.auth.registration.presentation

import unnamed.BaseViewModel
import unnamed.SideEffectHost

suspend fun SideEffectHost.collectRegistrationSideEffects(callbackDelegate: (Any?) -> Unit) {
    // The cast throws ClassCastException for any host that is not a BaseViewModel; collect
    // suspends while the flow runs. Each effect is marked handled once the callback has run.
    val flow = (this as BaseViewModel<*, *, *>).sideEffectFlow()
    flow.collect {
        callbackDelegate(it)
        handleSideEffect()
    }
}
