/*
 * Gson fills the rows from "FR" and the totals from "ITOGO". A missing key leaves that field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SubPartnerReportResponse {
    @SerializedName("FR")
    val items: List<PartnerStatistics2>? = null

    @SerializedName("ITOGO")
    val total: PartnerStatistics2? = null
}
