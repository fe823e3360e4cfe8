package unnamed

/**
 * The code field of the authenticator screen: the typed code, its prompt, the error under it and
 * how many resends are left.
 */
data class AuthenticatorItemModel(
    val isError: Boolean,
    val errorMessageRes: String?,
    val code: String,
    val descriptionRes: Int,
    val icon: Int?,
    val resendCount: Int,
)
