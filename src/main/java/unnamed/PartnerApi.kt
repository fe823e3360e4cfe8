/*
 * A Retrofit service with three GET calls on the partner backend. Each call sends an Authorization
 * token and an api-version header, then suspends until the response arrives, parsed into an
 * ApiResponse2 wrapper of the typed body.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Header

interface PartnerApi {
    @GET("/mobile/Partner/GetInformationAboutManagerForPartner")
    suspend fun getManagerInformation(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String
    ): ApiResponse2<ManagerInformation>

    @GET("/mobile/Partner/GetCommissionStructures")
    suspend fun getCommissionStructures(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String
    ): ApiResponse2<CommissionStructures>

    @GET("/mobile/PartnerAccount/EditAccount")
    suspend fun editAccount(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String
    ): ApiResponse2<UserResponse>
}
