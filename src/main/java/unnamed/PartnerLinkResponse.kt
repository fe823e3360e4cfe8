package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of GetPartnerLink: the created link under the key "data", null when absent.
 */
class PartnerLinkResponse {
    @SerializedName("data")
    val data: GetPartnerLinkResponse? = null
}
