/*
 * Immutable snapshot of the full-report screen: loading flags, both filter states, totals, site
 * list and expanded entries.
 */
package unnamed

data class FullReportState(
    val loading: Boolean,
    val refreshing: Boolean,
    val filterState: ReportDetails,
    val userSettingsFilterState: ReportDetails,
    val saveReportLoading: Boolean,
    val fullReportTotalState: FullReportTotalState,
    val siteList: List<Any>,
    val expandedSet: Set<Any>
)
