/*
 * Holds one period-settings cell's display data: period, middle section, corners and selection.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import org.melvorix.uikit.core.CellCornersType

data class PeriodSettingsCellUiModel(
    val period: ReportPeriod, val middleSection: PeriodMiddleSection, val cornersType: CellCornersType, val selected: Boolean
)
