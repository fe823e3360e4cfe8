/*
 * Gson-mapped device registration record whose JSON keys are set by SerializedName; every field is
 * nullable, and only deviceToken and receive have getters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DeviceRegistration {
    @SerializedName("vendor")
    private var vendor: Int? = null

    @SerializedName("receive")
    private var receive: Int? = null

    @SerializedName("deviceToken")
    private var deviceToken: String? = null

    @SerializedName("os")
    private var os: Int? = null

    @SerializedName("deviceNumber")
    private var deviceNumber: String? = null

    fun getDeviceToken(): String? {
        return this.deviceToken
    }

    fun getReceive(): Int? {
        return this.receive
    }
}
