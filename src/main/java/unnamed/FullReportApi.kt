package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The full report is generated, then fetched by its hash. Both calls send the token and API
 * version as headers.
 */
interface FullReportApi {
    @POST("/mobile/PartnerReports/GenerateFullReport")
    suspend fun generateFullReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: FullReportRequest
    ): ApiResponse2<GenerateReportResponse>

    @POST("/mobile/PartnerReports/FullReport")
    suspend fun getFullReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: FetchReportRequest
    ): ApiResponse2<FullReportResponse>
}
