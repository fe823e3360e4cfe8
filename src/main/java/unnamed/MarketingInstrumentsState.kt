package unnamed

import com.dordenex.core.models.ReportPeriod

/**
 * The marketing instruments report's state as its view model and its lambdas read it: the filter
 * (currency, period, site, sub id, media type; -1 ids and empty text when nothing is chosen), the
 * totals row with the details toggle, the rows (their list positions are the ids the details
 * toggle keeps), and the two loading flags.
 */
internal data class MarketingInstrumentsState(
    val filterValues: ReportFilterData = ReportFilterData(EmptyString(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY), EmptyString(-1L, ""), "", EmptyString(-1L, "")),
    val reportStatsInput: ReportStatsInput = ReportStatsInput(null, false),
    val visibleReportItems: List<MarketingInstrumentsReportTotalItemModel> = emptyList(),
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
