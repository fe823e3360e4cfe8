/*
 * Holds what one dashboard period cell shows: its period, middle section, corner style and whether
 * it is selected.
 */
package unnamed

import com.dordenex.settings.api.domain.model.DashBoardReportPeriod
import org.melvorix.uikit.core.CellCornersType

data class DashboardPeriodCellUiModel(
    val period: DashBoardReportPeriod,
    val middleSection: PeriodMiddleSection,
    val cornersType: CellCornersType,
    val selected: Boolean,
)
