package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The hash of a generated report, sent as "id".
 */
class PlayersReportRequest(
    @SerializedName("id")
    val id: String,
)
