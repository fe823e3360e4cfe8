// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator

/**
 * Continuation frame for the owner's consume coroutine, holding the channel iterator, the last
 * result and the state label between suspensions.
 */
class ChannelIteratorContinuation(val owner: ChannelConsumer, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var iterator: ChannelIterator<*>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit to flag a resumption, while the low bits keep the state label.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters consume with this frame.
        return this.owner.consume(this)
    }
}
