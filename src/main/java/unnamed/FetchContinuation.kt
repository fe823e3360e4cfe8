// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspended state of a [DataFetcher.fetch] call. */
class FetchContinuation(
    @JvmField val owner: DataFetcher,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var argument: String? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Setting the sign bit of label marks a resumed call, so fetch continues from the saved state.
     * The null and zero arguments are not used then.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.owner.fetch(null, null, 0, 0, this)
    }
}
