/*
 * Follows one pointer through rounds of events and publishes its findings through three shared Ref
 * holders. The holders are multiTouchSeen, the tracked target change and the change matched in the
 * latest event. Each round awaits the Main pass and then the Final pass. A round can end the loop
 * when every change is released, when any change is out of bounds or has b set, or when c equals
 * 2.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.jvm.internal.Ref

class PointerEventLoop(val multiTouchSeen: Ref.BooleanRef, val targetChange: Ref.ObjectRef<xk6?>, val matchedChange: Ref.ObjectRef<xk6?>) {
    val loop: suspend CoroutineScopeWrapper.() -> Unit = {
        var done = false
        while (!done) {
            val event = awaitEvent(PointerEventPass.Main)
            // Setting done does not cut the round short. The Final pass is still awaited and the
            // Ref holders are still updated before the loop exits.
            if (event.a.all { PointerUtils.isReleased(it) }) {
                done = true
            }
            if (event.a.any { v -> v.b() || PointerUtils.isOutOfBounds(v, owner.boundsSize, touchPadding()) }) {
                done = true
            }
            if (event.c == 2) {
                multiTouchSeen.element = true
                done = true
            }
            val finalEvent = awaitEvent(PointerEventPass.Final)
            if (finalEvent.a.any { v -> v.b() }) {
                done = true
            }
            val currentTarget = targetChange.element
            // targetChange must already hold a change, or the !! throws. When the target's pointer
            // goes up, tracking moves to the first change whose d is set. If there is none, the
            // loop ends.
            if (PointerEventUtils.isPointerUp(event, currentTarget!!.a)) {
                val pressed = event.a.find { v -> v.d }
                if (pressed != null) {
                    targetChange.element = pressed
                    matchedChange.element = pressed
                } else {
                    done = true
                }
            } else {
                // Stores null when no change in this event has the target's a value.
                matchedChange.element = event.a.find { v -> longsEqual(v.a, currentTarget.a) }
            }
        }
    }
}
