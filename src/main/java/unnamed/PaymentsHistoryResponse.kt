package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One row per month, newest first, and the totals row.
 */
class PaymentsHistoryResponse {
    @SerializedName("FR")
    val payouts: List<PayoutReport>? = null

    @SerializedName("ITOGO")
    val total: PayoutReport? = null
}
