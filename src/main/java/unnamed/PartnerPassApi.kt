/*
 * Retrofit endpoint that posts an EditPasswordRequest and returns an ApiResponse wrapping
 * AuthTokenResponse.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PartnerPassApi {

    /**
     * This fixed version header is sent along with the Authorization header.
     */
    @Headers("api-version: 12.0")
    @POST("/mobile/Auth/EditPartnerPass")
    suspend fun editPartnerPass(
        @Header("Authorization") refreshToken: String,
        @Body request: EditPasswordRequest
    ): ApiResponse<AuthTokenResponse>

}
