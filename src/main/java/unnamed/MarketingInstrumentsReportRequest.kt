/*
 * Gson request body that sends hash under the JSON name "id".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MarketingInstrumentsReportRequest(
    @SerializedName("id")
    val hash: String
)
