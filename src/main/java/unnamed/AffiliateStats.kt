/*
 * Gson model of affiliate statistics whose fields bind to short JSON keys. Each field is nullable
 * and starts as null, so a key missing from the payload stays null instead of becoming zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AffiliateStats {

    @SerializedName("NV")
    val currency: String? = null

    @SerializedName("MI")
    val currencyId: Int? = null

    @SerializedName("P")
    val profit: Double? = null

    @SerializedName("DL")
    val directLinks: Int? = null

    @SerializedName("V")
    val impressions: Int? = null

    @SerializedName("CL")
    val clicks: Int? = null

    @SerializedName("R")
    val registrations: Int? = null

    @SerializedName("NAD")
    val newDepositors: Int? = null

    @SerializedName("CPA")
    val cpa: Double? = null

    @SerializedName("CS")
    val commission: Double? = null

    @SerializedName("IC")
    val commissionAmount: Double? = null
}
