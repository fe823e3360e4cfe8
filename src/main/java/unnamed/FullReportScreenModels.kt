package unnamed

import com.dordenex.core.models.ReportPeriod

/**
 * The full report screen: the filter (currency, period, site), the totals table (expanded or
 * not), the site rows and which of them are open, the report as fetched, and whether a CSV is
 * being saved.
 */
data class FullReportScreenState(
    val filters: ReportDetails,
    val table: ReportTableState,
    val rows: List<FullReportDay>,
    val selectedRowIds: Set<Int>,
    val report: FullReportModel?,
    val saveReportLoading: Boolean,
    // A report load runs (from the first state until the newest load ends), as the left-out
    // FullReportState.loading that the screen's loading overlay reads.
    val loading: Boolean = true,
) {
    /** The site filter back to every site. */
    fun clearSiteFilter(): FullReportScreenState = copy(filters = filters.copy(site = EmptyString(-1L, "")))

    companion object {
        /** The filter saved under REPORT_FILTER_STATE_KEY, else yesterday in no currency on every site. */
        fun initial(saved: ReportDetails?): FullReportScreenState = FullReportScreenState(
            saved ?: ReportDetails(EmptyString(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY), EmptyString(-1L, "")),
            ReportTableState(null, false), emptyList(), emptySet(), null, false
        )
    }
}

/** The totals table: its figures (none before a load) and whether it is expanded. */
data class ReportTableState(val data: FullReportTotalModel?, val isExpanded: Boolean)

/** The request for the report with this filter: -1 means every site. */
fun ReportDetails.toParams() = FullReportParamsModel(period.startText(), period.endText(), currency.id.toInt(), site.id.toInt())

/** One-off effects of the full report screen. */
sealed interface FullReportSideEffect {
    data class ShowMessage(val text: String) : FullReportSideEffect
    data object RequestPermission : FullReportSideEffect
}

/** The filter chips of the full report. */
sealed interface FullReportChipType
data object PeriodChipType : FullReportChipType
data object SiteChipType : FullReportChipType
data object CurrencyChipType : FullReportChipType

/** What the full report screen asks of its view model. */
sealed interface FullReportUiAction {
    data object OpenFilters : FullReportUiAction
    data object ToggleTable : FullReportUiAction
    data class OnChipClicked(val type: FullReportChipType) : FullReportUiAction
    data class OnChipClearClicked(val type: FullReportChipType) : FullReportUiAction
    data class OnRowSelected(val id: Int) : FullReportUiAction
    data object Refresh : FullReportUiAction
    data object SideEffectHandled : FullReportUiAction
    data object Back : FullReportUiAction
    data class OnDownloadClicked(val hasPermission: Boolean) : FullReportUiAction
    data object ShowPermissionDialog : FullReportUiAction
    data object OnPermissionGranted : FullReportUiAction
}

/** A preset period of the report filters (PeriodDate). */
typealias PresetPeriod = PeriodDate

/** Dates typed in for the report filters (PeriodRange). */
typealias CustomPeriod = PeriodRange
