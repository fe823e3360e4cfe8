package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Setters are private, so Gson fills the fields, and any absent key stays null.
 */
internal class ApiResponse {
    @SerializedName("code")
    var code: Int? = null
        private set

    @SerializedName("detailedCode")
    var detailedCode: String? = null
        private set

    @SerializedName("result")
    var result: ApiResult? = null
        private set
}
