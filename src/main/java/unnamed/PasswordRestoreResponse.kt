/*
 * Restore answer; Gson leaves code null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PasswordRestoreResponse {
    @SerializedName("code")
    var code: Long? = null
        private set
}
