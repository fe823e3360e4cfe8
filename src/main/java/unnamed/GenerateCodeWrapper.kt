/*
 * Gson fills the private field from the JSON key "C", and getResponse returns it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GenerateCodeWrapper {
    @SerializedName(value = "C")
    private var generateCodeItemResponse: GenerateCodeItemResponse? = null

    /**
     * Returns null when the key was absent or null in the JSON.
     */
    fun getResponse(): GenerateCodeItemResponse? {
        return generateCodeItemResponse
    }
}
