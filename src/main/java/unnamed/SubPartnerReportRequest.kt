package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The hash of a generated report, sent as "id".
 */
class SubPartnerReportRequest(
    @SerializedName("id")
    val id: String,
)
