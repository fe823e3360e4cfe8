/*
 * Refreshes the session. It reads the stored refresh token, sends it as a Bearer header with
 * params to tokenApi.refresh, and saves the returned tokens.
 */
package unnamed

import com.dordenex.onexservice.exeptions.UnauthorizedException

class TokenRefresher(
    private val tokenApi: SessionUseCase,
    private val sessionStore: AuthSession
) {
    suspend fun refreshAccessToken(params: EditPasswordParamsModel) {
        val refreshToken = sessionStore.storage.preferences.getString2("REFRESH_TOKEN", "")
        // An empty stored token throws UnauthorizedException before any request is sent.
        if (refreshToken.length == 0) throw UnauthorizedException()

        val refreshHeader = "Bearer $refreshToken"
        val tokens = tokenApi.refresh(refreshHeader, params)

        sessionStore.saveTokens(tokens)
    }
}
