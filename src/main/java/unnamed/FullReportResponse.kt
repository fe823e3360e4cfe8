/*
 * Gson-mapped report with per-site rows under key FR and a totals row under ITOGO, either of which
 * may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FullReportResponse {

    @SerializedName("FR")
    val fullReportSiteResponseList: List<FullReportSiteResponse>? = null

    @SerializedName("ITOGO")
    val total: FullReportSiteResponse? = null
}
