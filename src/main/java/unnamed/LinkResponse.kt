/*
 * Gson model of one link entry; every property is nullable, so a key absent from the JSON leaves
 * it null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Some names differ from their keys: siteName fills site, page fills targetPage and merchantName
 * fills currency.
 */
data class LinkResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("siteId")
    val siteId: Int?,
    @SerializedName("siteName")
    val site: String?,
    @SerializedName("page")
    val targetPage: String?,
    @SerializedName("subId")
    val subId: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("merchantName")
    val currency: String?,
    @SerializedName("visible")
    val visible: Boolean?,
    @SerializedName("campaignName")
    val campaignName: String?,
)
