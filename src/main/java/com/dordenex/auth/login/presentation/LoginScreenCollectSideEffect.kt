package com.dordenex.auth.login.presentation

import unnamed.BaseViewModel
import unnamed.MutableState
import unnamed.SideEffectCollector

// Body of the effect launched by LoginScreen: forwards every side effect to the remembered callback.
private suspend fun BaseViewModel<*, LoginInteractions, LoginSideEffects>.collectLoginSideEffects(callback: MutableState<*>) {
    // collect suspends until the flow completes or the launching effect is cancelled, so code
    // placed after it waits that long.
    sideEffectFlow.collect(SideEffectCollector(callback, 24))
}
