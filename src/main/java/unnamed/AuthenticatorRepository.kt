package unnamed

/**
 * Reads, turns on and turns off Google Authenticator for the account.
 */
class AuthenticatorRepository(private val api: GoogleAuthenticatorApi) {

    suspend fun getState(token: String): ClientBarCodeInfo =
        api.getGoogleAuthenticatorState(token, "12.0").extractValue()

    /**
     * True when the server took the code (status 1).
     */
    suspend fun enable(token: String, code: String): Boolean =
        api.enableGoogleAuthenticator(token, "12.0", EnableAuthenticatorRequest(code)).extractValue().getStatus() == 1

    suspend fun disable(token: String, code: String): String =
        api.disableGoogleAuthenticator(token, "12.0", DisableGoogleAuthenticatorRequest(code)).extractValue()
}
