package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson request body for generating the full report; site and promo may be null.
 */
class FullReportRequest(
    @SerializedName("startPeriod")
    private val startPeriod: String,
    @SerializedName("endPeriod")
    private val endPeriod: String,
    @SerializedName("merchantId")
    private val merchantId: Int,
    @SerializedName("siteId")
    private val siteId: Int?,
    @SerializedName("promoId")
    private val marketingId: String?,
)
