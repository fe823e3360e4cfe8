/*
 * POSTs a token refresh, sending the refresh token and API version as headers.
 */
package unnamed

import retrofit2.http.Header
import retrofit2.http.POST

interface RefreshTokenApi {

    @POST("/mobile/Auth/RefreshToken")
    suspend fun refreshToken(
        @Header("Authorization") refreshToken: String,
        @Header("api-version") apiVersion: String
    ): ApiResponse<AuthTokenResponse>
}
