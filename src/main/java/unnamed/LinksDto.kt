/*
 * Maps the links array of a JSON object through Gson into a read-only list that stays null when
 * the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LinksDto {

    @SerializedName("links")
    private val _links: List<LinkResponse>? = null
    val links: List<LinkResponse>?
        get() = _links
}
