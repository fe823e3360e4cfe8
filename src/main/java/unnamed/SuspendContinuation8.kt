/*
 * Continuation frame for CookieMappers.observeCoroutineScope: resuming records the result, sets
 * the sign bit of state and calls back with null arguments plus this frame so the function
 * continues from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation8(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        return CookieMappers.observeCoroutineScope(null, null, null, null, null, null, null, null, null, null, this)
    }
}
