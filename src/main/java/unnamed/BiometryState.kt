package unnamed

/**
 * The biometry screen: the loader while the stored credentials sign in.
 */
data class BiometryState(val isLoading: Boolean = false)
