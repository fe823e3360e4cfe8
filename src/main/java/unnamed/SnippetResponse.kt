/*
 * Gson maps the JSON key SN onto a read-only list, null if absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public class SnippetResponse {
    @SerializedName("SN")
    private var snippet: List<RemoteTranslationItem>? = null

    public fun getSnippet(): List<RemoteTranslationItem>? {
        return snippet
    }
}
