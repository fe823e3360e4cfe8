/*
 * Gson fills these private fields by reflection from an error body; result and detailedCode have
 * getters, and code has none.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class ResponseErrorDto {
    @SerializedName("code")
    private var code: Int? = null

    @SerializedName("result")
    private var result: String? = null

    @SerializedName("detailedCode")
    private var detailedCode: String? = null

    fun getErrorDetailedCode(): String? {
        return detailedCode
    }

    fun getErrorResult(): String? {
        return result
    }
}
