package com.dordenex.profile.impl.presentation.mobcashe.models

/** What the mob cash screen (ComposeScreenHelpers.MobCashScreen) sends to MobileCashAuthViewModel.onAction. */
sealed interface MobCashAction {
    data object BackClick : MobCashAction

    data class LoginChanged(val value: String) : MobCashAction

    data class PasswordChanged(val value: String) : MobCashAction

    data class EposCodeChanged(val value: String) : MobCashAction

    /** The "remember code" box or its label tapped: the box turns over. */
    data object RememberCodeClick : MobCashAction

    data object ConfirmClick : MobCashAction
}
