/*
 * Coroutine body that drives a DelayedRunner's progress animation, with type choosing the action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class VolumeFadeLambda(
    private val receiver: DelayedRunner,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            // Type 0 moves to 1.0 when selected and to 0.0 otherwise.
            0 -> receiver.progress.animation.moveTo(
                if (receiver.selected) 1.0f
                else 0.0f
            )

            // Type 1 skips the move while the animation is busy; otherwise it moves to position
            // over maxPosition, so 30 of 120 gives 0.25.
            1 -> if (!receiver.progress.animation.isBusy())
                receiver.progress.animation.moveTo((receiver.position.floatValue() / receiver.maxPosition()))

            else -> if (receiver.selected)
                receiver.animateSelected()
            else receiver.animateDeselected()
        }
    }
}
