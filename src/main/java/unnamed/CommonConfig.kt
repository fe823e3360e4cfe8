/*
 * Holds the common settings parsed by Gson; each field is bound to its JSON key and marked
 * JsonRequired.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.dordenex.config.data.reflection.JsonRequired

data class CommonConfig(
    @SerializedName("AvailableThemes")
    @JsonRequired
    val availableThemes: List<Int>,
    @SerializedName("HasSupport")
    @JsonRequired
    val hasSupport: Boolean,
    @SerializedName("LoginsForTesting")
    @JsonRequired
    val loginsForTesting: List<String>,
    @SerializedName("SiteDomain")
    @JsonRequired
    val siteDomain: String
) {
    /**
     * Prints under the name Common, not CommonConfig.
     */
    override fun toString(): String {
        return "Common(availableThemes=" + availableThemes + ", hasSupport=" + hasSupport + ", loginsForTesting=" +
            loginsForTesting + ", siteDomain=" + siteDomain + ")"
    }
}
