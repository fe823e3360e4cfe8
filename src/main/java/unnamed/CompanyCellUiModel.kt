/*
 * Immutable UI values for one company cell, including corner style and selection.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

data class CompanyCellUiModel(
    val id: Long,
    val middleSection: PeriodMiddleSection,
    val cornersType: CellCornersType,
    val selected: Boolean,
)
