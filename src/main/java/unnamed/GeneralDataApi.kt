/*
 * Retrofit endpoints for shared reference data: country flags, language flags and general
 * listings. Each sends api-version 12.0 and returns an ApiResponse envelope.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface GeneralDataApi {
    @Headers("api-version: 12.0")
    @GET("/mobile/Data/GetCountryFlags")
    suspend fun getCountryFlags(): ApiResponse<List<CountryFlag>>

    @Headers("api-version: 12.0")
    @GET("/mobile/Data/GetLanguageFlags")
    suspend fun getLanguageFlags(): ApiResponse<List<LanguageFlag>>

    @Headers("api-version: 12.0")
    @GET("/mobile/Data/GetGeneralListings")
    suspend fun getGeneralListings(
        @Header("Authorization") authorization: String?
    ): ApiResponse<GeneralListings>
}
