package unnamed

/**
 * What the sub-partners report is generated for; dates are already in the request form, and an
 * empty registrationDate means no registration filter.
 */
data class ReportRequest(
    val startPeriod: String,
    val currencyId: Int,
    val endPeriod: String,
    val registrationDate: String
)
