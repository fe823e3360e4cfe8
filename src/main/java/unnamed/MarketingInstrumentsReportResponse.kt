/*
 * Gson maps a report's JSON into a list of per-affiliate statistics rows and one totals item.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MarketingInstrumentsReportResponse {

    /**
     * Stays null when the JSON has no FR key.
     */
    @SerializedName("FR")
    val marketingInstrumentsReportItemResponseList: List<AffiliateStatistics>? = null

    @SerializedName("ITOGO")
    val total: MarketingInstrumentsReportTotalItem? = null
}
