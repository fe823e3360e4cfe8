/*
 * Relays a generic view model's side effects to a handler kept in Compose State.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.affiliate_links_bottom_sheet

import unnamed.BaseViewModel
import androidx.compose.runtime.State as StateFlowHolder

// Forwards every side effect to the most recent callback.
private suspend fun <S : Any, E : Any, A> collectAffiliateLinkDetailsSideEffects(
    viewModel: BaseViewModel<S, A, E>,
    callbackDelegate: StateFlowHolder<(E) -> Unit>
) {
    // The State is read on each emission, so a swapped handler takes effect without restarting
    // collection.
    viewModel.sideEffectFlow().collect { sideEffect ->
        callbackDelegate.value(sideEffect)
    }
}
