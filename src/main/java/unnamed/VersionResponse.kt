package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Data class for the necessary stuff we get back from the version check.
 */
data class VersionResponse (
    @SerializedName("minAppVersion")
    val minVersion : String?,

    @SerializedName("appVersion")
    val version : String?,

    @SerializedName("updateURL")
    val updateUrl : String?,

    @SerializedName("forceUpdateVersionList")
    val forceUpdateBuilds : List<String>?
)
