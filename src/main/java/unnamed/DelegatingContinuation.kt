/*
 * A continuation that keeps a suspended call's progress between resumptions. On resume,
 * invokeSuspend stores the result value, sets the top bit of stateBits, and calls delegate.resume
 * again with this object as its last argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegatingContinuation(
    val delegate: ContinuationDelegate,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var stateBits = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateBits = stateBits or Int.MIN_VALUE
        return delegate.resume(null, null, this)
    }
}
