/*
 * Holds a client's bar code record read from JSON, with every field nullable and left null when
 * its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ClientBarCodeInfo {
    @SerializedName("BC")
    val barCode: String? = null

    @SerializedName("CN")
    val clientName: String? = null

    @SerializedName("IE")
    val isEnabled: Boolean? = null

    @SerializedName("SK")
    val secretKey: String? = null
}
