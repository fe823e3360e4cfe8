package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Holds an unbounded message queue bound to [scope]; a handler is registered on the scope's job completion.
 */
class ChannelWorker(
    val scope: CoroutineScope,
    onComplete: CompletionCallback,
    onUndeliveredElement: Function2<Any?, Throwable?, Unit>,
    val consumer: MessageConsumer
) {
    /**
     * An unlimited buffer means sends never suspend on a full queue, and the queue can grow
     * without bound.
     */
    val messageQueue: Channel<Any?> = Channel(Channel.UNLIMITED)

    val messageCounter: MessageCounter = MessageCounter(10)

    init {
        // The handler is registered only when the scope's context has a Job; otherwise nothing is
        // registered.
        scope.coroutineContext[Job]?.invokeOnCompletion(
            ActorCompletionHandler(onComplete, 7, this, onUndeliveredElement)
        )
    }
}
