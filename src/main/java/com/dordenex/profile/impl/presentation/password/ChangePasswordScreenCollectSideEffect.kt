package com.dordenex.profile.impl.presentation.password

import unnamed.CallbackHolder
import unnamed.SideEffectContainer
import unnamed.SideEffectForwarder
import unnamed.SideEffectHost

// Feeds every side effect of the host into the collector bound to the current callback.
internal suspend fun SideEffectHost.collectChangePasswordSideEffects(callbackDelegate: CallbackHolder) {
    (this as SideEffectContainer).sideEffectFlow().collect(SideEffectForwarder(callbackDelegate, 2))
}

/**
 * The effect ChangePasswordScreen launches (LaunchedEffect with no keys): collects the view
 * model's side effects and hands each to the newest callback the screen remembered.
 */
class `ChangePasswordScreenKt$ChangePasswordScreen$$inlined$CollectSideEffect$1`(
    private val viewModel: Any,
    private val callback: CallbackHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { (viewModel as SideEffectHost).collectChangePasswordSideEffects(callback) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
}
