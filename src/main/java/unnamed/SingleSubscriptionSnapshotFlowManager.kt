/*
 * Manages a single subscription channel, with a current and a pending snapshot and two
 * SnapshotBuffers that trade places on flush. containsBy records the channel and returns the
 * shared subscriber; a different second channel is reported through Logger2 but still replaces the
 * first. flushPending moves pending state into current state under the context lock, while
 * clearPending and bindReceiver reset it. The constructor adds a MultiActionFunction1 to the
 * global SubscriptionRegistry under that registry's lock.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class SingleSubscriptionSnapshotFlowManager : AbstractAnnotationLoader(6) {
    var snapshot: Any? = null
    var pendingSnapshot: Any? = null
    var subscriptionA: SnapshotBuffer? = null
    var pendingSubscriptions: SnapshotBuffer? = null
    var channel: SendChannel<*>? = null

    val subscriber = VerificationContext(this, 27)
    val snapshotHelper: ResetHandler

    init {
        val element = MultiActionFunction1(this, 10)
        // The registry is initialized before its subscriptions are changed, and the set is
        // replaced with a new one while the lock is held.
        SubscriptionRegistry.ensureInitialized(
            registry = SubscriptionRegistry.DEFAULT,
        )
        synchronized(SubscriptionRegistry.lock) {
            SubscriptionRegistry.subscriptions = SubscriptionRegistry.subscriptions + element
        }
        snapshotHelper = ResetHandler(element, 17)
    }

    override fun bindSender(channel: SendChannel<*>) {
        this.pendingSnapshot = null
        this.pendingSubscriptions = null
    }

    override fun flushPending() {
        // Takes the same lock as clearPending, so the current fields are not flushed and cleared
        // at the same time.
        synchronized(context) {
            snapshot = pendingSnapshot

            // A null pending buffer clears the current one rather than leaving stale data.
            if (pendingSubscriptions == null) {
                subscriptionA = null
            } else {
                // A fresh buffer is allocated here so that, after the swap, the pending slot
                // always holds a non-null buffer.
                if (subscriptionA == null) {
                    subscriptionA = SnapshotBuffer()
                }

                // Swap the buffers so the pending one becomes current and the old one is reused.
                val previous = subscriptionA
                subscriptionA = pendingSubscriptions
                pendingSubscriptions = previous
            }
        }
    }

    override fun clearPending() {
        // The pending fields are cleared outside the lock and the current fields inside it.
        snapshotHelper.reset()
        pendingSnapshot = null
        pendingSubscriptions = null

        synchronized(context) {
            channel = null
            snapshot = null
            subscriptionA = null
        }
    }

    override fun containsBy(channel: SendChannel<*>): (Any?) -> Any? {
        val prev = this.channel
        // Passing the same channel again is silent; only a different channel is reported.
        if (prev != null && prev != channel) {
            Logger2.reportError("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
        }

        this.channel = channel

        return subscriber
    }

    override fun bindReceiver(channel: Channel<*>) {
        this.channel = null
        this.pendingSnapshot = null
        this.pendingSubscriptions = null
        // Once pending state is cleared, the flush copies those nulls into snapshot and
        // subscriptionA.
        flushPending()
    }
}
