/*
 * Retrofit service for the mobile account and promotion endpoints. Every call is a suspend
 * function carrying the api-version header. Registration data is read by GET with an optional Tag
 * query and submitted by POST with a request body.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {
    @GET("/mobile/Account/Registration")
    suspend fun getRegistration(
        @Header("api-version") apiVersion: String,
        @Query("Tag") tag: String?
    ): ApiResponse<RefIdResponse>

    @GET("/mobile/Promotion/GetSnippet")
    suspend fun getSnippet(
        @Header("api-version") apiVersion: String
    ): ApiResponse<SnippetResponse>

    @POST("/mobile/Account/Registration")
    suspend fun postRegistration(
        @Body request: RegistrationRequest,
        @Header("api-version") apiVersion: String
    ): ApiResponse<StatusResponse2>
}
