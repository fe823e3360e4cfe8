package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The site AddSite created. Gson leaves a field null when its key is absent.
 */
class AddSiteResponse {
    @SerializedName("siteId")
    val id: Int? = null

    @SerializedName("name")
    val name: String? = null
}
