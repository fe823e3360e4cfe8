package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of registerDevice: the push token and this device's number.
 */
data class DeviceRegistrationRequest(
    @SerializedName("deviceToken")
    private val fcmToken: String,
    @SerializedName("deviceNumber")
    private val deviceId: String,
)
