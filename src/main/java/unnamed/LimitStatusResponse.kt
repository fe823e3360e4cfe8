package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of getLimitStatus. Gson leaves absent keys null.
 */
class LimitStatusResponse {
    @SerializedName("limit")
    val limit: Long? = null

    @SerializedName("period")
    val period: String? = null

    @SerializedName("deviceRegistration")
    val deviceRegistration: DeviceRegistration? = null
}

