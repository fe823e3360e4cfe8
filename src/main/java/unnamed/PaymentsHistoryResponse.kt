package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One row per month, newest first, the totals row, and the payout tickets of the period, newest
 * first (the ticket status tab's).
 */
class PaymentsHistoryResponse {
    @SerializedName("FR")
    val payouts: List<PayoutReport>? = null

    @SerializedName("ITOGO")
    val total: PayoutReport? = null

    @SerializedName("tickets")
    val tickets: List<PaymentTicketResponse>? = null
}
