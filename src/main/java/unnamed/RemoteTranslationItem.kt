package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One registration snippet (GET /mobile/Promotion/GetSnippet): a named text, e.g. the rules.
 */
class RemoteTranslationItem {
    @SerializedName("id")
    var id: Long? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set
}
