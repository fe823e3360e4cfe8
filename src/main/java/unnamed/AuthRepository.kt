package unnamed

/**
 * Login and its two-factor step. Every answer's tokens go to the session: the access and refresh
 * tokens to the preferences, the two-factor token to memory.
 */
class AuthRepository(
    private val remote: AuthRepository2,
    private val session: AuthSession,
    /** The app's event hub, told (HeaderKeys) once the two-factor answer's tokens are saved. */
    private val events: ConnectionObserver? = null,
) {
    val preferences: SecurePreferences
        get() = session.storage.preferences

    /** The login and password of the last sign-in. */
    fun getCredentials(): UserCredentials =
        UserCredentials(preferences.getString2("USER_NAME", ""), preferences.getString2("USER_PASSWORD", ""))

    suspend fun login(password: String, login: String): LoginResult {
        val response = remote.lazyAuthApi.value.login(LoginRequest(login, password), "12.0")
        return saveSession(response.extractValue())
    }

    suspend fun confirmTwoFactor(code: String): LoginResult {
        val response = remote.lazyTokenApi.value.confirmTwoFactor(
            "Bearer ${session.storage.twoFaAuthToken.orEmpty()}",
            TwoFactorCodeRequest(code),
            "12.0"
        )
        // As BearerTokenRequester: the tokens are saved before the event is posted.
        val result = saveSession(response.extractValue())
        events?.handle(HeaderKeys)
        return result
    }

    suspend fun resendTwoFactorCode() {
        remote.lazyTokenApi.value.resendTwoFactorCode(
            "Bearer ${session.storage.twoFaAuthToken.orEmpty()}",
            "12.0"
        ).extractValue()
    }

    private fun saveSession(response: AuthTokenResponse2): LoginResult {
        val tokens = response.toEntity()
        session.saveTokens(tokens)
        return LoginResult(
            success = tokens.accessToken.isNotEmpty(),
            twoFactorRequired = tokens.accessToken.isEmpty() && tokens.twoFaAuthToken.isNotEmpty()
        )
    }
}
