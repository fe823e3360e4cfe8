package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One site's row of the full report, or its totals: the summary figures plus the site and the
 * unique installations. Any key absent from the JSON leaves its field null.
 */
class FullReportSiteResponse {
    @SerializedName("SI")
    val siteId: Int? = null

    @SerializedName("NS")
    val siteName: String? = null

    @SerializedName("UAI")
    val uniqueInstallation: Int? = null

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
