package com.dordenex.auth.registration.presentation.bottom_sheets.payment_type_botom_sheet

import androidx.compose.runtime.State
import unnamed.BaseViewModel
import unnamed.SideEffectHost

// Collects the host's side effects, each passed to the callback's current value and then marked
// handled.
suspend fun collectPaymentTypeRegistrationSideEffect(
    viewModel: SideEffectHost,
    callback: State<(Any?) -> Unit>
) {
    viewModel.sideEffectFlow().collect {
        callback.value(it)
        (viewModel as BaseViewModel<*, *, *>).handleSideEffect()
    }
}
