/*
 * Request body whose four private fields Gson writes under the names given in SerializedName.
 * hashCode combines deviceNumber, deviceToken, os and vendor with 31 multipliers in that order,
 * covering the same fields the generated equals compares; toString lists them in that order.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegisterUserDeviceRequest(
    @SerializedName("os")
    private val os: Int,
    @SerializedName("deviceNumber")
    private val deviceNumber: String,
    @SerializedName("vendor")
    private val vendor: Int,
    @SerializedName("deviceToken")
    private val deviceToken: String
) {
    override fun hashCode(): Int {
        var result = deviceNumber.hashCode()
        result = 31 * result + deviceToken.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + vendor.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegisterUserDeviceRequest(deviceNumber=$deviceNumber, deviceToken=$deviceToken, os=$os, vendor=$vendor)"
    }
}
