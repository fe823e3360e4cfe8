/*
 * Declares Retrofit POST endpoints for partner player reports. Each suspend call sends an
 * Authorization token and an api-version header with a request body, and returns a wrapped
 * response.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PartnerReportsApi {
    /**
     * These paths start with a slash, so Retrofit resolves them against the base URL's host root
     * and drops any base path.
     */
    @POST("/mobile/PartnerReports/GeneratePlayersReport")
    suspend fun generatePlayersReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body body: GeneratePlayersReportRequest,
    ): ApiResponse2<GeneratePlayersReportResponse>

    @POST("/mobile/PartnerReports/PlayersReport")
    suspend fun getPlayersReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body body: PlayersReportRequest,
    ): ApiResponse2<PlayersReportResponse>
}
