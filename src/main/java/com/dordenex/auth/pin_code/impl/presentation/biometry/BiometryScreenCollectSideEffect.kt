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
