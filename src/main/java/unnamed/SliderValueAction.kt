/*
 * Handles a slider fling: the store runs the fling, and then a tiny nonzero leftover offset is
 * snapped away by moving the controller to its current index. The leftover velocity is returned
 * unchanged.
 */
package unnamed

import kotlinx.coroutines.launch

class SliderValueAction(
    val store: SliderStore,
    val controller: FloatSink,
) : FlingHandler {
    override suspend fun ScrollHandle.apply(
        initialVelocity: Float,
    ): Float {
        val velocityLeft = store.performFling(this, initialVelocity, DispatchingFunction1(this@SliderValueAction, this))
        // Settles on the current index when only a negligible offset is left.
        if (controller.currentOffset() == 0f || !(kotlin.math.abs(controller.currentOffset()) < 0.001)) {
            // Nothing changes here: the offset is either exactly 0 or at least 0.001 in size.
            controller.currentOffset()
        } else {
            val k = controller.currentIndex()
            if (controller.snapState.isEnabled()) controller.scopeOwner.value.coroutineScope.launch { controller.onValueChangeFinished() }
            // For example, an offset of 0.0004 lands here and moves to index k at offset 0.
            controller.moveTo(k, 0f, false)
        }
        return velocityLeft
    }
}
