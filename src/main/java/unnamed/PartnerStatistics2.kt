/*
 * Gson model for one partner statistics row. Each property is read from the short JSON key in its
 * SerializedName. Every field is nullable and defaults to null, so a key missing from the JSON
 * leaves that property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two instances are equal only if they are the same
 * object.
 */
public class PartnerStatistics2(

    @SerializedName("AI")
    val partnerId: Int? = null,

    @SerializedName("PSI")
    val partnerSiteId: Int? = null,

    @SerializedName("SI")
    val siteId: Int? = null,

    @SerializedName("P")
    val profit: Double? = null,

    @SerializedName("C")
    val clicks: Int? = null,

    @SerializedName("V")
    val views: Int? = null,

    @SerializedName("R")
    val registrations: Int? = null,

    @SerializedName("NAD")
    val numberRegDeposites: Int? = null,

    @SerializedName("PR")
    val comissionPercent: Int? = null,

    @SerializedName("CPA")
    val comissionCpa: Double? = null,

    @SerializedName("RF")
    val referalComission: Double? = null,

    @SerializedName("NDS")
    val depositesSum: Double? = null,
    @SerializedName("NS")
    val siteName: String? = null,
    @SerializedName("S")
    val subPartnerLevel: Int? = null,
    @SerializedName("DL")
    val directLinks: Int? = null,
    @SerializedName("RD")
    val registrationDate: String? = null,
)
