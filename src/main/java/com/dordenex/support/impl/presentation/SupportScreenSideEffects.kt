package com.dordenex.support.impl.presentation

import unnamed.BaseViewModel
import unnamed.CallbackHolder
import unnamed.SideEffectCollector
import unnamed.SideEffectSource

// Collects the screen's side effects and passes each one to the current callback.
internal suspend fun BaseViewModel<*, *, *>.CollectSupportSideEffects(callback: CallbackHolder) {
    (this as SideEffectSource).sideEffectFlow().collect(SideEffectCollector(callback, 20))
}

/**
 * The effect supportScreen launches (LaunchedEffect with no keys): collects the view model's side
 * effects and hands each to the newest handler the screen remembered.
 */
class `SupportScreenKt$SupportScreen$$inlined$CollectSideEffect$1`(
    private val viewModel: BaseViewModel<*, *, *>,
    private val callback: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.CollectSupportSideEffects(callback as CallbackHolder)
}
