package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of GetPartnerQuickReport; a null merchantId asks for every currency.
 */
class QuickReportRequest(
    @SerializedName("startPeriod")
    val startPeriod: String,
    @SerializedName("endPeriod")
    val endPeriod: String,
    @SerializedName("merchantId")
    val merchantId: Int?,
)
