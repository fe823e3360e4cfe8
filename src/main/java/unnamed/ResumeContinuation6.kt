/*
 * Resumes LookupOwner.lookup: each invokeSuspend records the incoming result and flagged state
 * here, then calls lookup again, passing this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the suspending LookupOwner.lookup call.
internal class ResumeContinuation6(private val owner: LookupOwner, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var labelFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set here; the lower bits keep their value.
        this.labelFlags = this.labelFlags or Integer.MIN_VALUE
        return owner.lookup(null, this)
    }
}
