/*
 * Keeps the suspended state of RefreshController.refresh: the forced flag, the pending
 * RefreshState and the last result survive between resumptions. On resume it calls owner.refresh
 * with false and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation holding the suspended state of [RefreshController.refresh]. */
class RefreshContinuation(public val owner: RefreshController, completion: ContinuationImpl) : ContinuationImpl(completion) {
    public var forced: Boolean = false

    public var pending: RefreshState? = null

    public var result: Result<Any?> = Result.success(null)

    public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resume, so refresh continues from label rather than starting anew.
        label = label or Int.MIN_VALUE
        return owner.refresh(false, this)
    }
}
