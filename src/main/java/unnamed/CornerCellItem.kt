/*
 * A UiModel that also exposes its cell corners type, an index and a title.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

interface CornerCellItem : UiModel {
    val cornersType: CellCornersType

    val index: Int

    val title: String
}
