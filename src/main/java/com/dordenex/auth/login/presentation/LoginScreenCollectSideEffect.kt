package com.dordenex.auth.login.presentation

import unnamed.BaseViewModel
import androidx.compose.runtime.State as MutableState
import unnamed.SideEffectCollector
// The login screen's ui state and side effects (LoginViewModel posts any effect).
import unnamed.LoginUiState as LoginInteractions
import kotlin.Any as LoginSideEffects

// Body of the effect launched by LoginScreen: forwards every side effect to the remembered callback.
private suspend fun BaseViewModel<*, LoginInteractions, LoginSideEffects>.collectLoginSideEffects(callback: MutableState<*>) {
    // collect suspends until the flow completes or the launching effect is cancelled, so code
    // placed after it waits that long.
    @Suppress("UNCHECKED_CAST")
    sideEffectFlow().collect(SideEffectCollector(callback as MutableState<(LoginSideEffects) -> Unit>, 24))
}
