/*
 * Pairs an optional full report total with its expanded flag.
 */
package unnamed

data class FullReportTotalState(
    val total: FullReportTotalModel?,
    val totalExpanded: Boolean
)
