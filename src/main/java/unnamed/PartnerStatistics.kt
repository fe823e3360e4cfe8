/*
 * Gson model of a partner statistics record, where each property is read from the short JSON key
 * in its SerializedName annotation. Every property is a nullable val that defaults to null. Gson
 * fills them by reflection, so a key missing from the JSON leaves its property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public class PartnerStatistics {
    @SerializedName("C")
    public val clicks: Int? = null

    @SerializedName("CPA")
    public val comissionCpa: Double? = null

    @SerializedName("PR")
    public val comissionPercent: Int? = null

    @SerializedName("NDS")
    public val depositesSum: Double? = null

    @SerializedName("DL")
    public val directLinks: Int? = null

    @SerializedName("NAD")
    public val numberRegDeposites: Int? = null

    @SerializedName("AI")
    public val partnerId: Int? = null

    @SerializedName("PSI")
    public val partnerSiteId: Int? = null

    @SerializedName("P")
    public val profit: Double? = null

    @SerializedName("RF")
    public val referalComission: Double? = null

    /**
     * Kept as a raw string; no date parsing happens here.
     */
    @SerializedName("RD")
    public val registrationDate: String? = null

    @SerializedName("R")
    public val registrations: Int? = null

    @SerializedName("SI")
    public val siteId: Int? = null

    @SerializedName("NS")
    public val siteName: String? = null

    @SerializedName("S")
    public val subPartnerLevel: Int? = null

    @SerializedName("V")
    public val views: Int? = null

}
