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
    val deviceRegistration: DeviceRegistrationResponse? = null
}

/**
 * This device as the server has it registered; receive is 1 when it gets pushes.
 */
class DeviceRegistrationResponse {
    @SerializedName("deviceToken")
    val deviceToken: String? = null

    @SerializedName("receive")
    val receive: Int? = null
}
