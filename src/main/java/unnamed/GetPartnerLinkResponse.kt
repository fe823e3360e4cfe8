/*
 * Gson model of a partner link response. Every field is nullable because Gson leaves keys missing
 * from the JSON as null. Five fields are private and are read only through their get methods,
 * which return them unchanged.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GetPartnerLinkResponse(
    @SerializedName("id")
    private val id: Int?,
    @SerializedName("siteId")
    val siteId: Int?,
    @SerializedName("merchantId")
    private val merchantId: Int?,
    @SerializedName("campaignId")
    private val campaignId: Int?,
    @SerializedName("subId")
    val subId: String?,
    @SerializedName("page")
    val page: String?,
    @SerializedName("link")
    private val link: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("isPhpKod")
    val isPhpKod: Boolean?,
    @SerializedName("siteName")
    val siteName: String?,
    @SerializedName("merchantName")
    private val merchantName: String?,
) {
    fun getId() = id

    fun getMerchantId() = merchantId

    fun getCampaignId() = campaignId

    fun getLink() = link

    fun getMerchantName() = merchantName
}
