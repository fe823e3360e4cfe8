/*
 * Resume point for owner.execute: on resumption it keeps the result in savedResult, sets the top
 * bit of label and calls execute(0, null, this), returning what that call returns. savedIndex and
 * state are not written here and start at 0 and null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.SuspendingCallOwner as LayoutNodeState
import unnamed.SuspendingCallKeys as StateKeys

class SuspendingCallContinuation(
    val owner: LayoutNodeState,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedIndex: Int = 0
    var state: StateKeys? = null
    var savedResult: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        label = label or Int.MIN_VALUE
        return owner.execute(0, null, this)
    }
}
