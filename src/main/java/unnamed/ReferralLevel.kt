package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One level of a referral structure and its percent.
 */
data class ReferralLevel(
    @SerializedName("level")
    val level: Int?,
    @SerializedName("value")
    val value: Double?,
)
