/*
 * Display data for one selectable country cell; leftSection may be null.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

data class CountryCellUiModel(
    val title: String,
    val id: Long,
    val selected: Boolean,
    val cornersType: CellCornersType,
    val leftSection: LeftSection?
)
