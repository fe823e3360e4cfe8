/*
 * Turns close() into a signal: it sends one Unit through a rendezvous channel, which delivers it
 * only if a receiver is already waiting.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class ChannelHolder : CloseableResource {
    val channel = Channel<Unit>()
    override fun close() {
        channel.trySend(Unit)
    }
}
