/*
 * Holds one dashboard settings cell: title, position, corner style and end icon visibility, which
 * defaults to true.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

data class DashboardSettingsUiModel(
    override val title: String,
    override val index: Int,
    val endIconVisible: Boolean = true,
    override val cornersType: CellCornersType,
) : CornerCellItem
