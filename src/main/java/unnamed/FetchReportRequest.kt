package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The hash of a generated summary or full report, sent as "id".
 */
class FetchReportRequest(
    @SerializedName("id")
    val reportId: String
)
