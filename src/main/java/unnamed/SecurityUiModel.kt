/*
 * UI model with an image, title, caption, corner type and state status, compared by all five
 * properties.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType
import org.melvorix.uikit.models.StateStatus

class SecurityUiModel(
    override val image: Int,
    override val title: String,
    override val caption: String,
    override val cornersType: CellCornersType,
    override val stateStatus: StateStatus
) : UiModel2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecurityUiModel) return false
        // Checks title first, then the rest; all five must match, and an instance of any other
        // UiModel2 type is never equal.
        return title == other.title && image == other.image && caption == other.caption &&
                stateStatus == other.stateStatus && cornersType == other.cornersType
    }

    override fun hashCode(): Int {
        // Folds the same five properties with factor 31, starting from title, so equal models hash
        // alike.
        var result = title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + stateStatus.hashCode()
        result = 31 * result + cornersType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SecurityUiModel(title=" + title + ", image=" + image + ", caption=" + caption +
                ", stateStatus=" + stateStatus + ", cornersType=" + cornersType + ")"
    }
}
