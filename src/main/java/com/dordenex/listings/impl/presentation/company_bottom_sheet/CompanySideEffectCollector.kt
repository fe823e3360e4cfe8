package com.dordenex.listings.impl.presentation.company_bottom_sheet

import unnamed.SideEffectHost as BaseViewModel
import unnamed.SideEffectCollector
import unnamed.SideEffectViewModel
import unnamed.StateFlowHolder

class CompanySideEffectCollector(
    private val viewModel: BaseViewModel,
    private val callbackDelegate: StateFlowHolder,
) {

    /**
     * Throws ClassCastException unless viewModel also implements SideEffectViewModel; suspends for
     * as long as collection runs.
     */
    suspend fun collect() {
        // The side effect flow is exposed by the concrete view model implementation.
        (viewModel as SideEffectViewModel<Any>).sideEffectFlow().collect(
            SideEffectCollector(callbackDelegate, 5)
        )
    }
}
