package unnamed

/**
 * The two-factor sheet: the code as typed, the error under it and the loader. The code and the
 * error are kept in the saved state (ONE_TIME_PASSWORD_VALUE, ONE_TIME_PASSWORD_ERROR).
 */
data class ProfileSpec(
    val value: String,
    val errorText: String,
    val isLoading: Boolean = false,
)
