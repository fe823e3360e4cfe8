package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The second login step. The two-factor token from the login answer is sent as the
 * Authorization header.
 */
interface TwoFactorApi {
    @POST("/mobile/Auth/ConfirmTwoFactor")
    suspend fun confirmTwoFactor(
        @Header("Authorization") authToken: String,
        @Body request: TwoFactorCodeRequest,
        @Header("api-version") apiVersion: String
    ): ApiResponse<AuthTokenResponse2>

    /**
     * The gateway's sign-in (PaymentRequestDispatcher.requestWithParams) on the partner API's Login,
     * which answers as confirmTwoFactor does (a guess: see RequestBody in PaymentRequestDispatcherParts.kt).
     */
    @POST("/mobile/Auth/Login")
    suspend fun sendWithParams(
        @Header("api-version") apiVersion: String,
        @Body request: RequestBody
    ): ApiResponse<AuthTokenResponse2>

    @POST("/mobile/Auth/ResendTwoFactorCode")
    suspend fun resendTwoFactorCode(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String
    ): ApiResponse<StatusResponse>
}
