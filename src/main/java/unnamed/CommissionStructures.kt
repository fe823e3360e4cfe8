package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The account's commission structures; a missing list stays null.
 */
class CommissionStructures {
    @SerializedName("list")
    val list: List<CommissionStructureResponse>? = null
}
