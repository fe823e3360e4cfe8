package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The update listing's "config" block; absent keys stay null.
 */
class UpdateConfigResponse {
    @SerializedName("config")
    val config: UpdateConfigDto? = null
}

/**
 * Versions as "major.minor.patch" strings and the link of the update file.
 */
class UpdateConfigDto {
    @SerializedName("minVersion")
    val minVersion: String? = null

    @SerializedName("latestVersion")
    val latestVersion: String? = null

    @SerializedName("blockedVersions")
    val blockedVersions: List<String?>? = null

    @SerializedName("downloadUrl")
    val downloadUrl: String? = null
}
