/*
 * Authenticator action holding a bar code, printed as OpenAuthenticator.
 */
package unnamed

data class OpenAuthenticatorAction(
    val barCode: String,
) : AuthenticatorAction {
    override fun toString(): String = "OpenAuthenticator(barCode=$barCode)"
}
