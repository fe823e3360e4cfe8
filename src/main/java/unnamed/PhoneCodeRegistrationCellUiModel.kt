/*
 * Immutable state for one selectable phone-code cell: its title, id, selection flag, corner style
 * and left section.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

data class PhoneCodeRegistrationCellUiModel(
    val title: String,
    val id: Long,
    val selected: Boolean,
    val cornersType: CellCornersType,
    val leftSection: CellSection.Left
)
