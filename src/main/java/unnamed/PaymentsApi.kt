/*
 * Retrofit suspend endpoints for payment history and the affiliate hold summary. Each one sends
 * the caller's token in the Authorization header plus a fixed api-version header, and gets its
 * body wrapped in ApiResponse2.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentsApi {
    @Headers("api-version: 12.0")
    @POST("/mobile/Payments/PaymentsHistory")
    suspend fun postPaymentsHistory(
        @Header("Authorization") authToken: String,
        @Body requestParams: PaymentsHistoryRequest,
    ): ApiResponse2<PaymentsHistoryResponse>

    @Headers("api-version: 12.0")
    @GET("/mobile/Partner/GetHoldSummAffiliate")
    suspend fun getHoldSummary(
        @Header("Authorization") authToken: String,
        @Query("MerchantId") merchantId: Int,
    ): ApiResponse2<AffiliateSummary>
}
