package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The partner's manager and how to reach them; absent keys stay null.
 */
class ManagerInformation {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("telegram")
    val telegram: String? = null

    @SerializedName("skype")
    val skype: String? = null
}
