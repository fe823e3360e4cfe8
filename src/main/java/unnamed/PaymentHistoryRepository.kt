/*
 * Fetches a period's payment history through PaymentsApi with the session's Authorization header
 * and maps the answer into a PaymentHistoryListModel of payouts, totals and tickets. Every field
 * the server leaves out becomes an empty string, 0.0 or UNKNOWN, so callers never see nulls.
 */
package unnamed

import com.dordenex.reports.impl.domain.payment_history.models.PaymentStatusEnum

class PaymentHistoryRepository(
    val service: PaymentsApi,
    private val authSession: AuthSession
) {
    suspend fun fetch(request: PaymentsHistoryRequest): PaymentHistoryListModel {
        val response = service.postPaymentsHistory(authSession.getAuthorizationHeader(), request).data!!
        // Payout ids are their list positions, so the third payout gets 2. A missing total becomes
        // a default PayoutReport mapped with id -1, which no payout can take.
        return PaymentHistoryListModel(
            items = response.payouts.orEmpty().mapIndexed { position, item -> item.toModel(position) },
            totals = (response.total ?: PayoutReport()).toModel(-1),
            tickets = response.tickets.orEmpty().map { it.toRow() }
        )
    }

    /**
     * The commission still on hold in the given currency account.
     */
    suspend fun loadHoldSum(authorization: String, merchantId: Int): Double =
        service.getHoldSummary(authorization, merchantId).data!!.holdSum ?: 0.0

    /** A ticket as the ticket status tab's mapper reads it; a status the app doesn't know is UNKNOWN. */
    private fun PaymentTicketResponse.toRow() =
        ReportRowData(period ?: "", currency ?: "", sum ?: 0.0, status ?: PaymentStatusEnum.UNKNOWN)

    private fun PayoutReport.toModel(id: Int) = PaymentHistoryWithIdModel(
        id = id,
        period = period ?: "",
        currency = currency ?: "",
        commission = commission ?: 0.0,
        bonus = bonus ?: 0.0,
        payouts = payouts ?: 0.0,
        transfer = transfer ?: 0.0,
        profit = profit ?: 0.0,
        payoutAvailable = payoutAvailable ?: 0.0,
        datePayout = datePayout ?: "",
        holdSum = holdSum ?: 0.0
    )
}
