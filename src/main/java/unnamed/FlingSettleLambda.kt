/*
 * Runs a fling through the draggable state's fling behavior, using the velocity component along
 * its orientation converted by toDelta, then writes the velocity left unconsumed, converted again,
 * back into offsetRef, replacing only that axis of the offset it held before.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref

suspend fun flingSettle(
    draggableState: DraggableStateHolder,
    offsetRef: Ref.LongRef,
    velocity: Long,
    scope: ChannelScope
) {
    val impl = FlingBehaviorImpl(draggableState, scope)
    val flingBehavior = draggableState.flingBehavior
    val offset = offsetRef.element

    val orientation = draggableState.orientation
    val velocityInPixels = if (orientation == Orientation.Horizontal) PaymentIdValue.getX(velocity) else PaymentIdValue.getY(velocity)

    val initialDelta = draggableState.toDelta(velocityInPixels)
    val velocityLeft = flingBehavior.performFling(impl, initialDelta)
    val remainingVelocity = draggableState.toDelta(velocityLeft.toFloat()).toFloat()

    val newOffset = if (draggableState.orientation == Orientation.Horizontal) {
        PaymentIdValue.copy(offset, x = remainingVelocity)
    } else {
        PaymentIdValue.copy(offset, y = remainingVelocity)
    }
    offsetRef.element = newOffset
}
