package unnamed

/**
 * The restore password screen: the two fields and the loader.
 */
data class PasswordRestoreUiState(
    val isLoading: Boolean,
    val loginField: TextFieldUiState,
    val emailField: TextFieldUiState,
)
