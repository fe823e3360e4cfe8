/*
 * Passes each side effect of a generic view model to a callback stored in Compose State.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code

import unnamed.BaseViewModel
import androidx.compose.runtime.State as StateFlowHolder

// Forwards every side effect to the most recent callback.
private suspend fun <S : Any, E : Any, A> collectCreatePromoCodeSideEffects(
    viewModel: BaseViewModel<S, A, E>,
    callbackDelegate: StateFlowHolder<(E) -> Unit>
) {
    // Because value is looked up per emission, the callback can change while this suspended
    // collection keeps running.
    viewModel.sideEffectFlow().collect { sideEffect ->
        callbackDelegate.value(sideEffect)
    }
}
