// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state for fetchCatalog. On resume it stores the result and calls fetchCatalog again
 * with itself, so the call continues from this saved state.
 */
class FetchCatalogContinuation(
    val repository : CatalogRepository,
    completion : Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result : Result<Any?> = Result.success(null)
    var stateBits : Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit so that fetchCatalog can tell a resumed call apart from a new one.
        this.stateBits = this.stateBits or (Int.MIN_VALUE)
        return repository.fetchCatalog(null, this, false)
    }

}
