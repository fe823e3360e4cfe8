/*
 * Gson reads status from key "S"; absent, it stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EnableAuthenticatorResponse {
    @SerializedName("S")
    private var status: Int? = null

    fun getStatus(): Int? = status
}
