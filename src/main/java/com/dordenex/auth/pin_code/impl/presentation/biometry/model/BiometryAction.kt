package com.dordenex.auth.pin_code.impl.presentation.biometry.model

import unnamed.BiometryResult

/**
 * What the biometry screen sends to BiometryViewModel.onAction.
 */
sealed interface BiometryAction {
    data object PromptRequested : BiometryAction
    data class PromptResult(val result: BiometryResult) : BiometryAction
    data object UsePinCodeClicked : BiometryAction
}
