package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The summary report is generated, then fetched by its hash. Both calls send the token and API
 * version as headers.
 */
interface SummaryReportApi {
    @POST("/mobile/PartnerReports/GenerateSummaryReport")
    suspend fun generateSummaryReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: SummaryReportRequest
    ): ApiResponse2<GenerateReportResponse>

    @POST("/mobile/PartnerReports/SummaryReport")
    suspend fun getSummaryReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: FetchReportRequest
    ): ApiResponse2<PartnerStatistics3>
}
