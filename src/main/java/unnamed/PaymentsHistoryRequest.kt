package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of PaymentsHistory: the currency account and the period, both ends included.
 */
class PaymentsHistoryRequest(
    @SerializedName("merchantId")
    val affiliateId: Int,
    @SerializedName("startPeriod")
    val dateFrom: String,
    @SerializedName("endPeriod")
    val dateTo: String,
)
