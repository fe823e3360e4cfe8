package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of GetPartnerPayment: the currency account whose sums are asked for.
 */
class PartnerPaymentRequest(
    @SerializedName("merchantId")
    val merchantId: Int,
)
