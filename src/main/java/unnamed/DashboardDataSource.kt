package unnamed

/**
 * Holds the APIs the dashboard's figures come from.
 */
class DashboardDataSource(
    val partnerApi: PartnerApi2,
    val paymentsApi: PaymentsApi
)
