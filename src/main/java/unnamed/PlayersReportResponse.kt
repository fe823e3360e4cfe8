/*
 * Gson reads the rows from "FR" and the totals from "ITOGO"; absent keys leave null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlayersReportResponse {
    @SerializedName("FR")
    val items: List<PlayersReportItem>? = null

    @SerializedName("ITOGO")
    val totals: PlayersReportItem? = null
}
