package unnamed

import org.melvorix.uikit.core.CellCornersType
import org.melvorix.uikit.models.StateStatus

/**
 * A settings row with an icon, a title, a caption and a status mark.
 */
interface UiModel2 : UiModel {
    val image: Int
    val title: String
    val caption: String
    val cornersType: CellCornersType
    val stateStatus: StateStatus
}
