/*
 * Holds the resume state for AffiliateLinksViewModel.load: invokeSuspend stores the result, sets
 * the sign bit of resumeFlags and calls load again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation4(
    @JvmField val owner: AffiliateLinksViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return AffiliateLinksViewModel.load(owner, this)
    }
}
