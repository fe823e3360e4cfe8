package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Login with login and password. With two-factor on, the answer carries only the two-factor
 * token (authToken), and the access and refresh tokens come from TwoFactorApi.confirmTwoFactor.
 */
interface AuthApi {
    @POST("/mobile/Auth/Login")
    suspend fun login(
        @Body request: LoginRequest,
        @Header("api-version") apiVersion: String
    ): ApiResponse<AuthTokenResponse2>
}
