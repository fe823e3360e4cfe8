package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One site's row of the full report, or its totals: the summary figures plus the site and the
 * unique installations. Any key absent from the JSON leaves its field null.
 */
class FullReportSiteResponse : PartnerStatistics3() {
    @SerializedName("SI")
    val siteId: Int? = null

    @SerializedName("NS")
    val siteName: String? = null

    @SerializedName("UAI")
    val uniqueInstallation: Int? = null
}
