package unnamed

/**
 * Reads, turns on and turns off Google Authenticator for the account.
 */
class AuthenticatorRepository(private val api: GoogleAuthenticatorApi) {

    /**
     * The barcode, secret and whether the authenticator is on; null when the server sent none.
     */
    suspend fun getState(token: String): ClientBarCodeInfo? =
        api.getGoogleAuthenticatorState(token, "12.0").data

    /**
     * True when the server took the code (status 1).
     */
    suspend fun enable(token: String, code: String): Boolean =
        api.enableGoogleAuthenticator(token, "12.0", EnableAuthenticatorRequest(code)).data?.getStatus() == 1

    /**
     * True when the server answered; a wrong code comes as a server error instead.
     */
    suspend fun disable(token: String, code: String): Boolean =
        api.disableGoogleAuthenticator(token, "12.0", DisableGoogleAuthenticatorRequest(code)).data != null
}
