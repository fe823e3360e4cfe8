/*
 * Continuation frame for ListFilterProcessor.process. When resumed, it saves the result and sets
 * the sign bit of label to mark re-entry. It then calls process again with null as the first
 * argument and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ListFilterContinuation(
    @JvmField val processor: ListFilterProcessor,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var callback: Function1<*, *>? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return processor.process(null, this)
    }
}
