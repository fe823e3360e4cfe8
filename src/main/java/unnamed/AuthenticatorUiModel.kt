/*
 * Immutable UI model for one authenticator cell, exposing its image, title, caption, corner shape
 * and state status through properties and plain accessor functions, with value-based equality over
 * all five fields.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType
import org.melvorix.uikit.models.StateStatus

class AuthenticatorUiModel(
    override val image: Int,
    override val title: String,
    override val caption: String,
    override val cornersType: CellCornersType,
    override val stateStatus: StateStatus,
) : UiModel2 {
    fun corners(): CellCornersType {
        return cornersType
    }

    fun imageRes(): Int {
        return image
    }

    fun captionText(): String {
        return caption
    }

    fun status(): StateStatus {
        return stateStatus
    }

    /**
     * Two models are equal when title, caption, image, status and corners all match; the identity
     * check short-circuits.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthenticatorUiModel) return false
        return title == other.title &&
            caption == other.caption &&
            image == other.image &&
            stateStatus == other.stateStatus &&
            cornersType == other.cornersType
    }

    /**
     * Folds the same five fields in the order equals uses, with multiplier 31, so equal models
     * hash alike; the image id is added as its raw Int.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + image
        result = 31 * result + stateStatus.hashCode()
        result = 31 * result + cornersType.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthenticatorUiModel(title=" + title + ", caption=" + caption + ", image=" + image +
            ", stateStatus=" + stateStatus + ", cornersType=" + cornersType + ")"
    }
}
