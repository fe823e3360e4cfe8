/*
 * Holds the timeout, callback, result reference and result of DelayedOwner.runDelayed across a
 * suspension. Each resumption stores the resumed value, sets the sign bit of resumeLabel and calls
 * runDelayed again with this object.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DelayedContinuation2(
    val owner: DelayedOwner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var timeout: Long = 0L
    var callback: Function0<Any?>? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var resumeLabel = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.value
        resumeLabel = resumeLabel or Integer.MIN_VALUE
        return owner.runDelayed(0L, null, this)
    }
}
