/*
 * One selectable messenger registration cell with title, id, corners and optional left section.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

data class MessengerRegistrationCellUiModel(
    val title: String,
    val id: Long,
    val selected: Boolean,
    val cornersType: CellCornersType,
    val leftSection: CellLeftSection?
)
