package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of the summary and full report generate calls: statusCode 0 in progress, 1 ready,
 * 2 error; reportId is the hash the report is fetched with.
 */
class GenerateReportResponse {
    @SerializedName("statusCode")
    val statusCode: Int? = null

    @SerializedName("reportId")
    val reportId: String? = null

    @SerializedName("message")
    val message: String? = null
}
