package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of updatePushSettings: every push type with its checked flag.
 */
data class PushSettingsRequest(
    @SerializedName("settings")
    private val settings: List<PushTypeModel>,
)
