package com.dordenex.auth.password_restore.presentation.model

/**
 * What the restore password screen sends to LostPasswordViewModel.onAction.
 */
sealed interface PasswordRestoreAction {
    data class LoginChanged(val value: String) : PasswordRestoreAction
    data class EmailChanged(val value: String) : PasswordRestoreAction
    data object RestoreClicked : PasswordRestoreAction
    data object BackClicked : PasswordRestoreAction
}
