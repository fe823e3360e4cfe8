/*
 * Frame for a suspended Animator.animate call that keeps saved state, spec, float reference and
 * last result in fields. Resuming flags re-entry through the sign bit of label and calls animate
 * again with this frame, passing null or zero for the other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FloatSuspendContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedState: Any? = null
    var spec: FloatKeyedSpec? = null
    var floatRef: Ref.FloatRef? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return Animator.animate(
            null,
            0.0f,
            null,
            null,
            this
        )
    }
}
