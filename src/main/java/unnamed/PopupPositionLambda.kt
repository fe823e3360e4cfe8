/*
 * Computes a popup's position on demand. Each invoke reads the position provider and parent layout
 * direction from the popup state at call time rather than at construction. It writes the Long
 * result into the shared LongRef, which the caller reads after the call.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Asks the popup's position provider for a position and stores it in [positionResult]. */
class PopupPositionLambda(
    @JvmField val positionResult: Ref.LongRef,
    @JvmField val popupState: dm6,
    @JvmField val anchorBounds: up3,
    @JvmField val windowSize: Long,
    @JvmField val contentSize: Long,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val popupState = this.popupState
        val positionProvider: im6 = popupState.positionProvider
        val parentLayoutDirection: LayoutDirection = popupState.parentLayoutDirection
        positionResult.element = positionProvider.k(anchorBounds, windowSize, parentLayoutDirection, contentSize)
    }
}
