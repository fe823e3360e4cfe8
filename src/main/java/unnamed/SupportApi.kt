/*
 * Retrofit endpoints for sending partner feedback and fetching the FAQ, each request carrying
 * Authorization and api-version headers.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SupportApi {
    @POST("/mobile/Partner/Feedback")
    suspend fun postFeedback(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body feedbackRequest: FeedbackRequest
    ): ApiResponse2<StatusResponse>

    /**
     * Retrofit leaves out the Culture query parameter when culture is null.
     */
    @GET("/mobile/Information/Faq")
    suspend fun getFaq(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Query("Culture") culture: String?
    ): ApiResponse2<FaqResponse>
}
