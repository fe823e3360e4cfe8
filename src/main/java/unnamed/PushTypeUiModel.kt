/*
 * Row state for one push type: id, title, checked and enabled flags, corner style.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

internal data class PushTypeUiModel(
    val id: Int,
    val title: String,
    val checked: Boolean,
    val cellCornersType: CellCornersType,
    val enabled: Boolean,
) {
}
