package com.dordenex.marketing.impl.presentation.promo_codes

import unnamed.BaseViewModel
import unnamed.StateFlowHolder

// Forwards every side effect to the most recent callback.
private suspend fun <S, E, A> collectPromoCodesSideEffects(
    viewModel: BaseViewModel<S, E, A>,
    callbackDelegate: StateFlowHolder<(E) -> Unit>
) {
    // The callback is read per emission, so replacing it needs no new collector.
    viewModel.sideEffectFlow().collect { sideEffect ->
        callbackDelegate.value(sideEffect)
    }
}
