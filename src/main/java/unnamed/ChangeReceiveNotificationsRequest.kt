/*
 * Gson request body carrying the receive setting and the device number.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChangeReceiveNotificationsRequest(
    @SerializedName("receive")
    private val receive: Int,

    @SerializedName("deviceNumber")
    private val deviceNumber: String,
)
