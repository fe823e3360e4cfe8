package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of HidePartnerLinks: the link's id and whether it is hidden.
 */
data class HidePartnerLinksRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("hidden")
    val hidden: Boolean,
)
