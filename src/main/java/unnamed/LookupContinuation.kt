/*
 * Holds suspension state for owner.lookup: on resume it records the result, sets the sign bit in
 * resultFlags and re-enters lookup with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LookupContinuation(val owner: LookupOwner, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var key: String? = null
    var value: String? = null
    var result: Any? = null
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        resultFlags = resultFlags or Integer.MIN_VALUE
        return owner.lookup(null, null, this)
    }
}
