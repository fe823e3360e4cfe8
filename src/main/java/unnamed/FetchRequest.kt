package unnamed

/**
 * What the marketing instruments report is generated for. reportId is the currency account the
 * report is asked in (-1 when none is chosen); -1 and empty values are left out of the filter.
 */
data class FetchRequest(
    val startPeriod: String,
    val endPeriod: String,
    val reportId: Int,
    val siteId: Int,
    val promoType: Int,
    val subId: String
)
