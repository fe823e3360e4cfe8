// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspended state of a [Synchronizer.sync] call. */
class SyncContinuation(
    @JvmField val owner: Synchronizer,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var self: Synchronizer? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Setting the sign bit of label marks a resumed call, so sync continues from its saved state
     * instead of starting over.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.owner.sync(this)
    }
}
