package unnamed

import com.dordenex.reports.impl.domain.payment_history.models.PaymentStatusEnum
import com.google.gson.annotations.SerializedName

/**
 * A payout ticket of the payment history's answer: the month it pays (period), its sum in its
 * currency and where its payment stands. A status the app doesn't know is read as null.
 */
class PaymentTicketResponse {
    @SerializedName("period")
    val period: String? = null

    @SerializedName("currency")
    val currency: String? = null

    @SerializedName("sum")
    val sum: Double? = null

    @SerializedName("status")
    val status: PaymentStatusEnum? = null
}
