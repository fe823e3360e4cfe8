/*
 * Calls the partner and payments APIs held by DashboardDataSource and turns their replies into the
 * dashboard's models. Each call reads the reply's data with !!, so a reply whose data is null ends
 * the call with a NullPointerException for the caller to handle.
 */
package unnamed

class DashboardRepository(
    private val dataSource: DashboardDataSource
) {
    /**
     * The quick report, one row per currency; a merchantId of -1 asks for every currency.
     */
    suspend fun getQuickReport(authorization: String, startPeriod: String, endPeriod: String, merchantId: Int): List<QuickReportDataModel> {
        // A merchantId of -1 sends a null currency in the request, while 3 sends 3.
        val request = QuickReportRequest(startPeriod, endPeriod, merchantId.takeIf { it != -1 })
        // Each partner API call passes the version text "12.0".
        val report = dataSource.partnerApi.getPartnerQuickReport(authorization, "12.0", request).data!!
        return report.reportData.map {
            val stats = it
            // Every null field becomes 0, 0.0 or an empty text, so a row carrying only currencyId
            // 5 yields currencyId 5 with all figures zero.
            QuickReportDataModel(
                currencyId = stats.currencyId ?: 0,
                currency = stats.currency ?: "",
                impressions = stats.impressions ?: 0,
                clicks = stats.clicks ?: 0,
                registrations = stats.registrations ?: 0,
                directLinks = stats.directLinks ?: 0,
                newDepositors = stats.newDepositors ?: 0,
                profit = stats.profit ?: 0.0,
                commission = stats.commission ?: 0.0,
                cpa = stats.cpa ?: 0.0,
                commissionAmount = stats.commissionAmount ?: 0.0
            )
        }
    }

    /**
     * The reply's data is returned as it is, already an AccountSumsModel.
     */
    suspend fun getAccountSums(authorization: String, merchantId: Int): AccountSumsModel =
        dataSource.partnerApi.getPartnerPayment(authorization, "12.0", PartnerPaymentRequest(merchantId)).data!!

    /**
     * A missing holdSum counts as 0.0.
     */
    suspend fun getHoldSum(authorization: String, merchantId: Int): Double =
        dataSource.paymentsApi.getHoldSummary(authorization, merchantId).data!!.holdSum ?: 0.0
}
