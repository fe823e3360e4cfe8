/*
 * Status code Gson reads from "status"; stays null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StatusResponse2 {
    @SerializedName("status")
    var status: Int? = null
        private set
}
