package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Setters are private, so Gson fills the fields, and any absent key stays null.
 */
class ApiResponse<T> {
    @SerializedName("code")
    var code: Int? = null
        private set

    @SerializedName("detailedCode")
    var detailedCode: String? = null
        private set

    @SerializedName("result")
    var result: T? = null
        private set

    /**
     * The result the call answered with; a response without one throws IllegalStateException.
     */
    fun extractValue(): T = checkNotNull(result) { "The response holds no result (code $code, $detailedCode)" }
}
