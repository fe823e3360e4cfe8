package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One level of a revenue share structure: the percent from minValue on.
 */
data class RevenueLevel(
    @SerializedName("level")
    val level: Int?,
    @SerializedName("minValue")
    val minValue: Double?,
    @SerializedName("percentage")
    val percentage: Double?,
)
