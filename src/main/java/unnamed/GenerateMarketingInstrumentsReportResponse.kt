package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of a generate call: statusCode 0 in progress, 1 ready, 2 error; reportId is the hash the
 * rows are fetched with.
 */
class GenerateMarketingInstrumentsReportResponse {
    @SerializedName("statusCode")
    val statusCode: Int? = null

    @SerializedName("reportId")
    val reportId: String? = null

    @SerializedName("message")
    val message: String? = null
}
