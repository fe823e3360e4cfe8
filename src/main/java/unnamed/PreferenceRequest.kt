package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of getPreference: the preference type asked for.
 */
data class PreferenceRequest(
    @SerializedName("type")
    private val type: Int,
)
