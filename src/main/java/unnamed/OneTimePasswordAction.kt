package unnamed

/**
 * What the two-factor sheet sends to OneTimePasswordViewModel.onAction.
 */
sealed interface OneTimePasswordAction

data object OneTimePasswordBackClicked : OneTimePasswordAction

data object ResendCodeClicked : OneTimePasswordAction

data object ConfirmCodeClicked : OneTimePasswordAction

data class CodeChanged(val code: String) : OneTimePasswordAction
