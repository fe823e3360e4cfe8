package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AddSite: the new site's address, category and language.
 */
data class AddSiteRequest(
    @SerializedName("url")
    val url: String,
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("languageId")
    val languageId: Int,
)
