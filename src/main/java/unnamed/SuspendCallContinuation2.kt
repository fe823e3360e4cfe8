/*
 * Continuation frame for owner.runDelayed: on resume it stores the result value, sets the sign bit
 * of label to mark the resume, and re-enters runDelayed with delay 0 and itself as continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation2(private val owner: DelayedRunner, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    private var result: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks that the call is being resumed.
        label = label or Int.MIN_VALUE
        return owner.runDelayed(0L, this)
    }
}
