package com.dordenex.auth.pin_code.impl.presentation.biometry

import unnamed.BaseViewModel
import unnamed.MutableState
import unnamed.SideEffectCollector

// Body of the effect launched by BiometryScreen: forwards every side effect to the remembered callback.
private suspend fun BaseViewModel<*, BiometryInteractions, BiometrySideEffects>.collectBiometrySideEffects(callback: MutableState<*>) {
    // Suspends until the flow completes or the enclosing effect is cancelled, so side effects
    // reach the callback only while that effect stays active.
    sideEffectFlow.collect(SideEffectCollector(callback, 1))
}
