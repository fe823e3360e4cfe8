@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended FetchListUseCase.fetchList call.
class FetchListContinuation(val owner: FetchListUseCase, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    /**
     * Saves the resumed result and calls fetchList again with this object, so the suspended call
     * continues.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed.
        label = label or Int.MIN_VALUE
        return owner.fetchList(this)
    }
}
