/*
 * Holds the timeout and result of DelegatingOwner.runWithTimeout across a suspension. Each
 * resumption stores the value, sets the sign bit of resumeLabel and calls runWithTimeout again
 * with this object.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DelegatingContinuation2(
    val owner: DelegatingOwner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var timeout: Long = 0L
    var result: Any? = null
    var resumeLabel = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.value
        resumeLabel = resumeLabel or Integer.MIN_VALUE
        return owner.runWithTimeout(0L, null, this)
    }
}
