package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of GenerateCode: the company and the site whose link, iFrame and script codes are wanted.
 */
data class GenerateCodeRequest(
    @SerializedName("campaignId")
    val campaignId: Int,
    @SerializedName("siteId")
    val siteId: Int,
)
