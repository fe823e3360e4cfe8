package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The result of a failed call: a message and, for code 600, the errors of each field.
 */
class ApiResult {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("errors")
    val errors: ValidationErrors? = null
}
