package unnamed

import com.dordenex.core.models.ReportPeriod

/**
 * The sub-partners report screen: its filter, the loaded report, its rows (one per id) and their
 * ids, the selected tab, whether the menu is open and whether the CSV is being saved.
 */
data class SubPartnersReportUiState(
    val isLoading: Boolean = true,
    val filter: SubPartnersReportFilterState = SubPartnersReportFilterState(PeriodDate(ReportPeriod.YESTERDAY), EmptyString(-1L, ""), ""),
    val menuState: SubPartnersMenuState = SubPartnersMenuState(false),
    val selectedTabIndex: Int = 0,
    val report: SubPartnersReportModel? = null,
    val entries: List<ReportRow> = emptyList(),
    val entryIds: Set<Int> = emptySet(),
    val isDownloading: Boolean = false
) {
    companion object
}

/** Whether the sub-partners report's menu is open (MenuState is the report's one-off effects). */
data class SubPartnersMenuState(val isExpanded: Boolean)
