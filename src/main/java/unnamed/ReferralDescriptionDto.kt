/*
 * A Gson DTO whose properties read the JSON keys named in @SerializedName, for example
 * vidCommissionId into commissionCalculationType; every field is nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReferralDescriptionDto(
    @SerializedName("isNegative")
    val isNegativeCommission: Boolean?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("vidCommissionId")
    val commissionCalculationType: Int?,
    @SerializedName("levels")
    val levelsReferralStructure: List<ReferralLevel>?,
)
