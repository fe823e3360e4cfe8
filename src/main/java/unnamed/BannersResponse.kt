/*
 * Gson model with banners under key M and their count under T, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BannersResponse(
    @field:SerializedName("M") val bannersResponse: List<BannerResponse>?,
    @field:SerializedName("T") val countBanners: Int?
)
