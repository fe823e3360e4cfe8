/*
 * Holds suspension state for owner.fetchWithFlags: on resume it keeps the unwrapped result value,
 * sets the sign bit in resultFlags and re-enters fetchWithFlags with null, 0, false and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation4(val owner: RemoteSource, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var result: Any? = null
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        resultFlags = resultFlags or Integer.MIN_VALUE
        return owner.fetchWithFlags(null, 0, false, this)
    }
}
