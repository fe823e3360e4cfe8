/*
 * Gson model for partner statistics, mapping short JSON keys onto descriptive nullable properties.
 * Gson writes the fields by reflection, so the val declarations still receive parsed values. Every
 * property starts as null, so an absent key, or one whose value is JSON null, reads back as null.
 * Counts are Int and sums or ratios are Double, so a fractional value under an Int key fails
 * parsing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The class is open, and Gson also fills fields declared in superclasses, so a subclass keeps all
 * of these mappings.
 */
open class PartnerStatistics3 {
    @SerializedName("HD")
    val registrationsWithDeposit: Int? = null

    @SerializedName("DC")
    val depositsCount: Int? = null

    @SerializedName("NAD")
    val newDepositors: Int? = null

    @SerializedName("DL")
    val directLinks: Int? = null

    @SerializedName("DTR")
    val regsWithDepositsToRegsRatio: Double? = null

    @SerializedName("P")
    val profit: Double? = null

    @SerializedName("SD")
    val depositSum: Double? = null

    @SerializedName("NDS")
    val totalNewDepositSum: Double? = null

    @SerializedName("C")
    val clicks: Int? = null

    @SerializedName("V")
    val views: Int? = null

    @SerializedName("B")
    val bonus: Double? = null

    @SerializedName("IC")
    val overallComission: Double? = null

    @SerializedName("CPA")
    val cpa: Double? = null

    @SerializedName("RC")
    val referalComission: Double? = null

    @SerializedName("CS")
    val comissionRS: Double? = null

    @SerializedName("APP")
    val averagePlayerProfit: Double? = null

    @SerializedName("CTR")
    val ctr: Double? = null

    @SerializedName("AP")
    val activePlayers: Int? = null

    @SerializedName("RTC")
    val regsToClicksRatio: Double? = null

    @SerializedName("R")
    val registrations: Int? = null

    @SerializedName("AWD")
    val accountsWithDeposit: Int? = null
}
