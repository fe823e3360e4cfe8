package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One site of GetPartnerSites. Gson leaves a field null when its key is absent.
 */
class PartnerSite {
    @SerializedName("siteId")
    val siteId: Int? = null

    @SerializedName("partnerId")
    val partnerId: Int? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("languageId")
    val languageId: Int? = null

    @SerializedName("categoryId")
    val categoryId: Int? = null

    @SerializedName("visibility")
    val visibility: Boolean? = null
}
