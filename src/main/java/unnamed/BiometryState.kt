package unnamed

/**
 * The biometry screen: the loader while the stored credentials sign in, and the error under the
 * fingerprint when that sign-in fails (FilterScreenHelpers' BiometryContent shows errorText while
 * showError).
 */
data class BiometryState(val isLoading: Boolean = false, val showError: Boolean = false, val errorText: String = "")
