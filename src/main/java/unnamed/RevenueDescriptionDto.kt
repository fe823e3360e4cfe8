/*
 * Gson-mapped revenue description holding commission and admin percentages, a date range, a
 * currency and revenue levels; every field is nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, so the SerializedName values must match the
 * payload.
 */
data class RevenueDescriptionDto(
    @SerializedName("commissionTypeId")
    val commissionCalculationType: Int?,
    @SerializedName("commissionPercentage")
    val commissionPercentage: Double?,
    @SerializedName("isNegative")
    val isNegativeCommission: Boolean?,
    @SerializedName("adminPercentage")
    val adminPercentage: Double?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("overLevelPercentage")
    val overLevelPercentage: Double?,
    @SerializedName("typeCalculationId")
    val typeCalculationId: Int?,
    @SerializedName("currency")
    val paymentCurrency: String?,
    @SerializedName("levels")
    val levelsRevenueStructure: List<RevenueLevel>?
)
