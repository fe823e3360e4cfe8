/*
 * Continuation frame for a suspend call made by InvocationOwner. On resume it stores the result
 * and sets the sign bit of label, the usual coroutine re-entry mark. It then calls owner.execute
 * again, passing itself as the argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class InvokeSuspendContinuation(
    @JvmField val owner: InvocationOwner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
