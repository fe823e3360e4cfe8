/*
 * Holds the UI state of one selectable cell, including its corner style.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

data class SiteCellUiModel(
    val id: Long,
    val middleSection: PeriodMiddleSection,
    val cornersType: CellCornersType,
    val selected: Boolean
)
