// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ReportDataLoader as DataLoader
import unnamed.TypedLoadOwner as PromoCodeParams

/**
 * Suspension state for owner.load. On resume it stores the result and calls load again with
 * itself.
 */
class TypedContinuation(
    val owner : PromoCodeParams,
    completion : ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * The key, callback and loader slots are not read here; load can use them to keep values
     * across a suspension.
     */
    var key : String? = null
    var callback : Function1<Any?, Unit>? = null
    var loader : DataLoader? = null
    var result : Result<Any?> = Result.success(null)
    var stateBits : Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells load that it is being resumed.
        stateBits = stateBits or Int.MIN_VALUE
        return owner.load(null, null, this)
    }
}
