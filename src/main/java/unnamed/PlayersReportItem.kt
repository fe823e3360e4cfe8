/*
 * Describes one row of a players report as read by Gson, mapping short wire keys to named fields.
 * Every field is nullable and stays null when its key is absent from the payload.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlayersReportItem {
    /**
     * Gson assigns these val fields by reflection during deserialization, so the null initializers
     * only hold for missing keys.
     */
    @SerializedName("I")
    val betsAmount: Double? = null

    @SerializedName("BPCPA")
    val blocked: Boolean? = null

    @SerializedName("B")
    val bonusAmount: Double? = null

    @SerializedName("CI")
    val clickId: String? = null

    @SerializedName("IC")
    val commissionAmount: Double? = null

    @SerializedName("CS")
    val commissionRs: Double? = null

    @SerializedName("P")
    val companyProfit: Double? = null

    @SerializedName("C")
    val country: String? = null

    @SerializedName("CPA")
    val cpa: Double? = null

    /**
     * Dates and hold time are kept as raw strings, and no format is parsed or enforced.
     */
    @SerializedName("IDT")
    val dateTask: String? = null

    @SerializedName("SD")
    val depositAmount: Double? = null

    @SerializedName("DEH")
    val holdTime: String? = null

    @SerializedName("MI")
    val mediaId: Int? = null

    @SerializedName("PI")
    val playerId: Int? = null

    @SerializedName("RD")
    val registrationDate: String? = null

    @SerializedName("SI")
    val siteId: Int? = null

    @SerializedName("SN")
    val siteName: String? = null

    @SerializedName("SUI")
    val subId: String? = null

    @SerializedName("UAI")
    val uniqueTask: Int? = null
}
