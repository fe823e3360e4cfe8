package unnamed

/**
 * Reads, turns on and turns off Google Authenticator for the account; each answer goes into the
 * status cache (cache), which the settings menu's row follows.
 */
class AuthenticatorRepository(private val api: GoogleAuthenticatorApi, val cache: AuthenticatorStateHolder) {

    /**
     * The barcode, secret and whether the authenticator is on; null when the server sent none.
     */
    suspend fun getState(token: String): ClientBarCodeInfo? =
        api.getGoogleAuthenticatorState(token, "12.0").data?.also { cache.update(token, it.isEnabled == true) }

    /**
     * True when the server took the code (status 1).
     */
    suspend fun enable(token: String, code: String): Boolean =
        (api.enableGoogleAuthenticator(token, "12.0", EnableAuthenticatorRequest(code)).data?.getStatus() == 1)
            .also { if (it) cache.update(token, true) }

    /**
     * True when the server answered; a wrong code comes as a server error instead.
     */
    suspend fun disable(token: String, code: String): Boolean =
        (api.disableGoogleAuthenticator(token, "12.0", DisableGoogleAuthenticatorRequest(code)).data != null)
            .also { if (it) cache.update(token, false) }
}
