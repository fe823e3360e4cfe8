package com.dordenex.auth.registration.presentation.bottom_sheets.payment_type_botom_sheet

import unnamed.CallbackCollector
import unnamed.SideEffectContainer
import unnamed.SideEffectHost
import unnamed.ValueHolder

// Collects the host's side effects with the shared collector bound to the callback delegate.
suspend fun collectPaymentTypeRegistrationSideEffect(
    viewModel: SideEffectHost,
    callback: ValueHolder
) {
    (viewModel as SideEffectContainer).sideEffects().collect(CallbackCollector(callback, 13))
}
