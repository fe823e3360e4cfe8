/*
 * Gson-filled item whose fields all stay null when missing from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter")
class LocalizedItem {
    /**
     * The JSON key for this field is value, not data.
     */
    @SerializedName("value")
    val data: String? = null

    @SerializedName("englishName")
    val englishName: String? = null

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("name")
    val name: String? = null
}
