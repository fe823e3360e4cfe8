/*
 * Continuation for SuspendOperations.execute. When resumed, it stores the result value in id, sets
 * the sign bit of label, and calls execute again with null arguments and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation6(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var id: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.id = result.value
    
        label = label or Integer.MIN_VALUE
    
        return SuspendOperations.execute(null, null, null, null, null, null, null, null, null, this)
    }
}
