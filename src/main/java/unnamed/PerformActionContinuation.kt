/*
 * Frame for a suspended performAction call on the owner. Resuming stores the result, flags
 * re-entry with the sign bit of label and calls performAction again with false and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.PerformActionOwner as CoroutineScopeHolder

class PerformActionContinuation(
    val owner: CoroutineScopeHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.performAction(
            false,
            this
        )
    }
}
