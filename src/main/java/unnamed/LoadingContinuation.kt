/*
 * A continuation that carries a suspending call's state across suspension: its fields hold the
 * client, request, repository, source, item list and counters, while label tracks the point to
 * resume from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadingContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var client: LoadClient? = null

    @JvmField
    var request: LoadRequest? = null

    @JvmField
    var repository: LoadRepository? = null

    @JvmField
    var source: LoadSource? = null

    @JvmField
    var items: List<*>? = null

    @JvmField
    var count: Int = 0

    @JvmField
    var index: Int = 0

    @JvmField
    var total: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * On resume, it stores the result value, sets the top bit of label and re-enters
     * DeferredFactory.execute with only this continuation, passing null for the other arguments.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        return DeferredFactory.execute(null, null, null, null, this)
    }
}
