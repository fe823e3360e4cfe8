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

/**
 * The effect LoginRoute launches (LaunchedEffect with no keys): collects the login's side effects
 * and hands each to the newest callback the screen remembered.
 */
class `LoginScreenKt$LoginScreen$$inlined$CollectSideEffect$1`(
    private val viewModel: BaseViewModel<*, LoginInteractions, LoginSideEffects>,
    private val callback: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, kotlin.Any?> {

    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { viewModel.collectLoginSideEffects(callback) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): kotlin.Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, kotlin.Any?>).invoke(scope, continuation)
}
