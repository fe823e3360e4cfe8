/*
 * Holds the suspended state of ThrottledSource.skipDelayed, which is a saved time, the last result
 * and a label, and resumes by calling skipDelayed again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ThrottledSource.skipDelayed].
 */
class DelayedResultContinuation(
    @JvmField val owner: ThrottledSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var savedTime: Long = 0L

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the label's sign bit before re-entry.
        label = label or Int.MIN_VALUE
        return owner.skipDelayed(0L, 0L, this)
    }
}
