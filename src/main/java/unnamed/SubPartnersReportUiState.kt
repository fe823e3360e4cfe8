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
    /**
     * The first commit's shape of this state (SwitchFunction case 6, the initial state): loading
     * and refreshing (a refresh shows as loading, as copy(isRefreshing) has it), the filter and a
     * second filter, a flag, the totals (ProfitSource, the first commit's ReportTotalState: with
     * data they are the report's totals over the rows), the rows and their ids. (a guess: the built
     * state keeps one filter, so the second is dropped, and the flag is the CSV's saving.)
     */
    constructor(
        isLoading: Boolean,
        isRefreshing: Boolean,
        filter: SubPartnersReportFilterState,
        secondFilter: SubPartnersReportFilterState,
        isDownloading: Boolean,
        total: ProfitSource,
        entries: List<ReportRow>,
        entryIds: Set<Int>,
    ) : this(
        isLoading || isRefreshing, filter, SubPartnersMenuState(false), 0,
        if (total.hasData) SubPartnersReportModel(entries, total.row) else null, entries, entryIds, isDownloading,
    )

    companion object
}

/** Whether the sub-partners report's menu is open (MenuState is the report's one-off effects). */
data class SubPartnersMenuState(val isExpanded: Boolean)
