/*
 * Retrofit description of the partner endpoints under /mobile/Partner, each a suspending call that
 * returns an ApiResponse2 wrapper. Every call sends the Authorization and api-version headers. GET
 * calls filter with the Hidden query flag, and POST calls send a request object as the body.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit binds arguments by their annotations, so the differing parameter orders between
 * methods, for example hidden before apiVersion in showPartnerLinks, matter only to Kotlin callers
 * passing arguments by position.
 */
interface PartnerApi3 {
    @GET("/mobile/Partner/ShowPartnerLinks")
    suspend fun showPartnerLinks(
        @Header("Authorization") sessionId: String,
        @Query("Hidden") hidden: Boolean,
        @Header("api-version") apiVersion: String
    ): ApiResponse2<LinksDto>

    @GET("/mobile/Partner/GetPartnerSites")
    suspend fun getPartnerSites(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String,
        @Query("Hidden") hidden: Boolean
    ): ApiResponse2<PartnerSitesResponse>

    @GET("/mobile/Partner/ShowPartnerPromoCodes")
    suspend fun showPromoCodes(
        @Header("Authorization") sessionId: String,
        @Header("api-version") apiVersion: String
    ): ApiResponse2<PromoCodesContainer>

    @POST("/mobile/Partner/AddSite")
    suspend fun addSite(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: AddSiteRequest
    ): ApiResponse2<AddSiteResponse>

    /**
     * The query names start with a literal dollar sign, escaped in the Kotlin string; countOnPage
     * and pageNum page the results and are sent alongside the body.
     */
    @POST("/mobile/Partner/GetAffiliateMedia")
    suspend fun getAffiliateMedia(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: BannersRequest,
        @Query("\$countonpage") countOnPage: Int,
        @Query("\$pagenum") pageNum: Int
    ): ApiResponse2<BannersResponse>

    @POST("/mobile/Partner/AddPartnerPromoCode")
    suspend fun addPromoCode(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: AddPartnerPromoCodeRequest
    ): ApiResponse2<AddPartnerPromoCodeResponse>

    /**
     * Returns a plain string payload, as hidePartnerSite does.
     */
    @POST("/mobile/Partner/HidePartnerLinks")
    suspend fun hidePartnerLinks(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: HidePartnerLinksRequest
    ): ApiResponse2<String>

    @POST("/mobile/Partner/HidePartnerSite")
    suspend fun hidePartnerSite(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request:SiteVisibilityDto
    ): ApiResponse2<String>

    @POST("/mobile/Partner/GetPartnerLink")
    suspend fun getPartnerLink(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: PartnerLinksRequest
    ): ApiResponse2<PartnerLinkResponse>

    @POST("/mobile/Partner/GenerateCode")
    suspend fun generateCode(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String,
        @Body request: GenerateCodeRequest
    ): ApiResponse2<GenerateCodeWrapper>
}
