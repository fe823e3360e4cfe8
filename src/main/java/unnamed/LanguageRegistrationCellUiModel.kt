/*
 * Holds the display data of one selectable language cell: texts, id, selection, corner style and
 * an optional left section.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

data class LanguageRegistrationCellUiModel(
    val title: String,
    val caption: String,
    val id: Long,
    val selected: Boolean,
    val cornersType: CellCornersType,
    val leftSection: CellLeftSection?,
)
