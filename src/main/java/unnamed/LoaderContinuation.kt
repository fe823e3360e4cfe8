/*
 * A continuation for Loader.load that keeps its locals, holder and source, across suspension. On
 * resume, invokeSuspend stores the result value, sets the top bit of stateBits, and re-enters
 * Loader.load with this object so the load can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class LoaderContinuation(
    completion: Continuation2?,
) : ContinuationImpl(completion) {
    var stateBits = 0
    var result: Any? = null
    var holder: Ref.ObjectRef<*>? = null
    var source: LoaderSource? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateBits = stateBits or Int.MIN_VALUE
        return Loader.load(null, this)
    }
}
