package com.dordenex.marketing.impl.presentation.sites

import unnamed.SideEffectHost as BaseViewModel
import unnamed.SideEffectViewModel

/**
 * The cast fails fast for a view model without side effects. Suspends while collecting, so run it
 * in a cancellable scope.
 */
suspend internal fun <SideEffect> collectMarketingSitesSideEffect(
    viewModel: BaseViewModel,
    callback: (SideEffect) -> Unit
) {
    (viewModel as SideEffectViewModel<SideEffect>).sideEffectFlow().collect {
        callback(it)
    }
}
