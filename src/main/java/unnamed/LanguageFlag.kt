package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One flag of GetLanguageFlags: the language's id and the flag's path in the file storage.
 */
class LanguageFlag {
    @SerializedName("languageId")
    val languageId: Int? = null

    @SerializedName("path")
    val path: String? = null
}
