/*
 * Retrofit interface for two partner POST endpoints, payment sums and quick report; each call
 * takes the Authorization and api-version headers and returns its model wrapped in ApiResponse2.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PartnerApi2 {
    @POST("/mobile/Partner/GetPartnerPayment")
    suspend fun getPartnerPayment(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String,
        @Body request: PartnerPaymentRequest
    ): ApiResponse2<AccountSumsModel>

    @POST("/mobile/Partner/GetPartnerQuickReport")
    suspend fun getPartnerQuickReport(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String,
        @Body request: QuickReportRequest
    ): ApiResponse2<QuickReportModel>
}
