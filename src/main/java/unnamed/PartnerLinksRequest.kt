/*
 * Gson request body for partner links; each field serializes under its own property name, with
 * subId and page nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PartnerLinksRequest(
    @SerializedName("siteId")
    val siteId: Int,
    @SerializedName("merchantId")
    val merchantId: Int,
    @SerializedName("campaignId")
    val campaignId: Int,
    @SerializedName("subId")
    val subId: String?,
    @SerializedName("page")
    val page: String?
) {
    /**
     * Takes subId first, then forwards all values to the primary constructor in declaration order.
     */
    constructor(subId: String?, siteId: Int, merchantId: Int, campaignId: Int, page: String?) :
        this(siteId, merchantId, campaignId, subId, page)
}
