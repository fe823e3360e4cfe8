/*
 * A Gson-mapped holder for a text, a value and a visibility flag, read from the JSON keys T, V and
 * IV; each field stays null when its key is absent, and only getters are exposed.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TextValueDto {
    @SerializedName("T")
    private var textValue: String? = null

    @SerializedName("V")
    private var value: String? = null

    @SerializedName("IV")
    private var isVisible: Boolean? = null
    fun getTextValue(): String? {
        return textValue
    }

    fun getValue(): String? {
        return value
    }

    fun getIsVisible(): Boolean? {
        return isVisible
    }
}
