package unnamed

import com.dordenex.core.models.ReportPeriod

/**
 * The marketing instruments report's state as its view model and its lambdas read it: the filter
 * (currency, period, site, sub id, media type; -1 ids and empty text when nothing is chosen), the
 * totals row with the details toggle, the rows, and the two loading flags.
 */
internal data class MarketingInstrumentsState(
    val filterValues: ReportFilterData = ReportFilterData(EmptyString(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY), EmptyString(-1L, ""), "", EmptyString(-1L, "")),
    val reportStatsInput: ReportStatsInput = ReportStatsInput(null, false),
    val visibleReportItems: List<ReportItem> = emptyList(),
    val shareReportPermissions: Set<Int> = emptySet(),
    val loadingOverlay: Boolean = false,
    val loadingSilent: Boolean = false,
    val isExporting: Boolean = false,
)

/** The report's totals row (null before the first answer) and whether its details are shown. */
data class ReportStatsInput(
    val futureTypesReportStatsModel: MarketingInstrumentsReportTotalItemModel?,
    val isExpanded: Boolean,
)

/** One row of the report: one instrument (link or promo code) on one site and sub id. */
data class ReportItem(
    val id: Int,
    val mediaId: Int,
    val subId: String,
    val siteId: Int,
    val siteName: String,
    val mediaName: String,
    val mediaType: String,
    val views: Int,
    val clicks: Int,
    val directLinks: Int,
    val viewsClicks: Double,
    val registrations: Int,
    val registrationsWithDeposits: Int,
    val accountsWithDeposits: Int,
    val depositsAmount: Double,
    val averageProfitPerPlayer: Double,
    val bonusAmount: Double,
    val profit: Double,
    val registrationsClicksRatio: Double,
    val cpa: Double,
    val commission: Double,
    val commissionTotal: Double,
    val registrationsWithDepositsRatio: Double,
    val newUsers: Int,
    val uniqueTask: Int,
)
