/*
 * Bundles a summary title, sport cells, and the period and currency chips.
 */
package unnamed

data class SummaryDashBoardComponentParams(
    val summaryTitle: String,
    val sportCells: List<SummaryDashboardSportCellUiModel>,
    val chipPeriod: DashboardChip,
    val chipCurrency: DashboardChip
)
