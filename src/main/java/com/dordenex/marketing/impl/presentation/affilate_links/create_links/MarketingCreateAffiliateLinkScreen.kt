/*
 * Feeds side effects from a generic view model into a callback held in Compose State.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.create_links

import unnamed.BaseViewModel
import androidx.compose.runtime.State as StateFlowHolder

// Forwards every side effect to the most recent callback.
private suspend fun <S : Any, E : Any, A> collectCreateAffiliateLinkSideEffects(
    viewModel: BaseViewModel<S, A, E>,
    callbackDelegate: StateFlowHolder<(E) -> Unit>
) {
    // Reading value inside the lambda, not once before collect, keeps later callback replacements
    // effective.
    viewModel.sideEffectFlow().collect { sideEffect ->
        callbackDelegate.value(sideEffect)
    }
}
