/*
 * Retrofit suspend POST endpoints for promo reports: one reads report data and the other requests
 * report generation, and callers supply the Authorization and api-version header values.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MarketingInstrumentsApi {
    /**
     * Fetches the report data for the request body, wrapped in ApiResponse2.
     */
    @POST("/mobile/PartnerReports/PromoReport")
    suspend fun getPromoReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body marketingInstrumentsReportRequest: MarketingInstrumentsReportRequest
    ): ApiResponse2<MarketingInstrumentsReportResponse>

    /**
     * Asks the server to generate a report, using the same two headers.
     */
    @POST("/mobile/PartnerReports/GeneratePromoReport")
    suspend fun generatePromoReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body generateMarketingInstrumentsReportRequest: GenerateMarketingInstrumentsReportRequest
    ): ApiResponse2<GenerateMarketingInstrumentsReportResponse>
}
