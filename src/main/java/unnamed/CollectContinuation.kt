/*
 * Frame for a suspended IterableFlow.collect call. The collector, iterator and last result survive
 * in fields, and resuming sets the sign bit of label to mark re-entry before calling collect again
 * with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.FlowCollector

class CollectContinuation(
    val owner: IterableFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var collector: FlowCollector<*>? = null
    var iterator: Iterator<*>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.collect(
            null,
            this
        )
    }
}
