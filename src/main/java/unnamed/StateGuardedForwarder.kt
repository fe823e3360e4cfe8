/*
 * Forwards to the sink only while the holder's reference still points at this instance; otherwise
 * the call does nothing.
 */
package unnamed

class StateGuardedForwarder(
    val holder: ReferenceHolder,
    val sink: EventSink,
) {
    fun forwardIfCurrent(trackerJob: TaskDispatcher, event: TaskDispatcher) {
        if ((holder.reference.get() as StateGuardedForwarder?) == this) {
            sink.dispatch(trackerJob, event)
        }
    }
}
