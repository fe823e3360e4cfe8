/*
 * Builds the loop a drag runs inside a scrolling scope. Each pass scrolls by the latest drag delta
 * and reports the amount consumed. It then waits on the events channel for the next delta and
 * feeds it to the velocity trackers. If another event is already queued, it merges that one in
 * too.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * Scrolls by each queued drag delta and records it for velocity tracking,
 * until a delta marked as stopped arrives.
 */
internal fun DragScrollNode.dragScrollLambda(
    converter: ScrollLogic,
    latestEvent: Ref.ObjectRef<DragDelta>
): suspend ScrollingScope.() -> Unit = drag@{
    while (true) {
        val delta = converter.toFloat(converter.reverseIfNeeded(latestEvent.element.delta))
        val logic = scrollLogic
        logic.reportConsumed(logic.reverseIfNeeded(scrollBy(1, logic.singleAxisOffset(logic.toOffset(delta)))))
        // A stopped event ends the loop only after its own delta has been scrolled, so the last
        // movement still applies.
        if (latestEvent.element.isStopped) return@drag

        latestEvent.element = coroutineScope { events.receive() }

        val event = latestEvent.element
        // The delta is a Long that holds two float bit patterns: the high 32 bits go to the x
        // tracker and the low 32 bits to the y tracker.
        val trackers = velocityTrackers
        (trackers.xTracker as AxisVelocityTracker).addDataPoint(event.timeMillis, Float.fromBits((event.delta shr 32).toInt()))
        (trackers.yTracker as AxisVelocityTracker).addDataPoint(event.timeMillis, Float.fromBits((event.delta and 0xffffffffL).toInt()))

        // At most one extra queued event is merged per pass, and its sample is recorded before the
        // merge.
        val next = DragScrollNode.pollEvent(events)
        if (next != null) {
            val nextTrackers = velocityTrackers
            (nextTrackers.xTracker as AxisVelocityTracker).addDataPoint(next.timeMillis, Float.fromBits((next.delta shr 32).toInt()))
            (nextTrackers.yTracker as AxisVelocityTracker).addDataPoint(next.timeMillis, Float.fromBits((next.delta and 0xffffffffL).toInt()))
            latestEvent.element = latestEvent.element.merge(next)
        }
    }
}
