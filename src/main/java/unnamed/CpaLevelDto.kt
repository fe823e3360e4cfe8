package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One level of a CPA structure: the amount paid and the count it applies from.
 */
data class CpaLevelDto(
    @SerializedName("level")
    val level: Int?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("count")
    val count: Int?,
)
