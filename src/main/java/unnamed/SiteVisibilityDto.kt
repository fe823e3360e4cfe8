package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of HidePartnerSite: the site's id and whether it is shown.
 */
data class SiteVisibilityDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("visibility")
    val visibility: Boolean,
)
