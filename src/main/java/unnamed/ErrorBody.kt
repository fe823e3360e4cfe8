package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The body of a 401 or 403 answer: an error code (for example USER_IS_NOT_MODERATED) and a
 * message.
 */
class ErrorBody {
    @SerializedName("error")
    private val error: String? = null

    @SerializedName("message")
    private val message: String? = null

    fun getError(): String? = error

    fun getMessage(): String? = message
}
