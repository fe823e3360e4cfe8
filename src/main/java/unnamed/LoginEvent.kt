/*
 * Each user action on the login screen is one event type: objects for taps and toggles, data
 * classes carrying the field's new text.
 */
package unnamed

/**
 * What the login screen sends to LoginViewModel.onEvent.
 */
sealed interface LoginEvent

data object NoOpLoginEvent : LoginEvent

data object LoginClickEvent : LoginEvent

data object TogglePasswordVisibilityEvent : LoginEvent

data object BackClickEvent : LoginEvent

data class LoginChangedEvent(val loginFieldText: String) : LoginEvent

data class PasswordChangedEvent(val passwordFieldText: String) : LoginEvent

data object RestorePasswordClickEvent : LoginEvent

data object RegistrationClickEvent : LoginEvent
