/*
 * Adds the session's authorization header to each dashboard request and passes the caller's other
 * arguments unchanged to DashboardRepository.
 */
package unnamed

/**
 * The dashboard's figures for the signed-in partner.
 */
class DashboardInteractor(
    private val repository: DashboardRepository,
    private val authSession: AuthSession
) {
    /**
     * The header is fetched from authSession on every call rather than kept.
     */
    suspend fun loadQuickReport(startPeriod: String, endPeriod: String, merchantId: Int): List<QuickReportDataModel> =
        repository.getQuickReport(authSession.getAuthorizationHeader(), startPeriod, endPeriod, merchantId)

    suspend fun loadAccountSums(merchantId: Int): AccountSumsModel =
        repository.getAccountSums(authSession.getAuthorizationHeader(), merchantId)

    suspend fun loadHoldSum(merchantId: Int): Double =
        repository.getHoldSum(authSession.getAuthorizationHeader(), merchantId)
}
