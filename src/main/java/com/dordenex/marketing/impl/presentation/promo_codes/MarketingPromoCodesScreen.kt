package com.dordenex.marketing.impl.presentation.promo_codes

import unnamed.BaseViewModel
import androidx.compose.runtime.State as StateFlowHolder

// Forwards every side effect to the most recent callback.
private suspend fun <S : Any, E : Any, A> collectPromoCodesSideEffects(
    viewModel: BaseViewModel<S, A, E>,
    callbackDelegate: StateFlowHolder<(E) -> Unit>
) {
    // The callback is read per emission, so replacing it needs no new collector.
    viewModel.sideEffectFlow().collect { sideEffect ->
        callbackDelegate.value(sideEffect)
    }
}
