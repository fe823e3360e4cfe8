/*
 * Retrofit interface for two sub-partner report endpoints; each suspending call POSTs its request
 * body with Authorization and api-version headers and returns the response wrapped in
 * ApiResponse2.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PartnerReportApi {
    /**
     * Both paths start with a slash, so Retrofit resolves them against the host of the base URL.
     */
    @POST("/mobile/PartnerReports/GenerateSubPartnerReport")
    suspend fun generateSubPartnerReport(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String,
        @Body request: GenerateSubPartnersReportRequest
    ): ApiResponse2<GenerateSubPartnersReportResponse>

    @POST("/mobile/PartnerReports/SubPartnerReport")
    suspend fun subPartnerReport(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String,
        @Body request: SubPartnerReportRequest
    ): ApiResponse2<SubPartnerReportResponse>
}
