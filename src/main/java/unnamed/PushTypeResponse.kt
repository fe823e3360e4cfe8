/*
 * Gson fills these nullable fields from the server's JSON; toPushTypeModel replaces absent ones
 * with 0, empty and false, but hands fromId the raw, possibly null id.
 */
package unnamed

import com.dordenex.settings.api.domain.model.PushTypeEnum
import com.google.gson.annotations.SerializedName

/**
 * One push type as the server lists it.
 */
class PushTypeResponse {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("checked")
    val checked: Boolean? = null

    fun toPushTypeModel(): PushTypeModel =
        PushTypeModel(id ?: 0, name.orEmpty(), checked ?: false, PushTypeEnum.fromId(id))
}
