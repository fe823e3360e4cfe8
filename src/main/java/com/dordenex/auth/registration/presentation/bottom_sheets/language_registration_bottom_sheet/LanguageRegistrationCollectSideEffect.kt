package com.dordenex.auth.registration.presentation.bottom_sheets.language_registration_bottom_sheet

import androidx.compose.runtime.State
import unnamed.BaseViewModel
import unnamed.SideEffectHost

// Collects the host's side effects, each passed to the callback's current value and then marked
// handled.
suspend fun collectLanguageRegistrationSideEffect(
    viewModel: SideEffectHost,
    callback: State<(Any?) -> Unit>
) {
    viewModel.sideEffectFlow().collect {
        callback.value(it)
        (viewModel as BaseViewModel<*, *, *>).handleSideEffect()
    }
}
