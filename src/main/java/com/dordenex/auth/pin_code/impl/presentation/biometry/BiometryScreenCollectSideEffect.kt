package com.dordenex.auth.pin_code.impl.presentation.biometry

import unnamed.BaseViewModel
import androidx.compose.runtime.State as MutableState
import unnamed.SideEffectCollector
// The biometry screen's ui state and side effects.
import unnamed.BiometryState as BiometryInteractions
import unnamed.AuthEvent as BiometrySideEffects

// Body of the effect launched by BiometryScreen: forwards every side effect to the remembered callback.
private suspend fun BaseViewModel<*, BiometryInteractions, BiometrySideEffects>.collectBiometrySideEffects(callback: MutableState<*>) {
    // Suspends until the flow completes or the enclosing effect is cancelled, so side effects
    // reach the callback only while that effect stays active.
    @Suppress("UNCHECKED_CAST")
    sideEffectFlow().collect(SideEffectCollector(callback as MutableState<(BiometrySideEffects) -> Unit>, 1))
}

/**
 * The effect BiometryScreen launches (LaunchedEffect with no keys): collects the biometry's side
 * effects and hands each to the newest callback the screen remembered.
 */
class `BiometryScreenKt$BiometryScreen$$inlined$CollectSideEffect$1`(
    private val viewModel: BaseViewModel<*, BiometryInteractions, BiometrySideEffects>,
    private val callback: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { viewModel.collectBiometrySideEffects(callback) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
}
