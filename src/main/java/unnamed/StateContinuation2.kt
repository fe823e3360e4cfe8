@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation2(
    completion: Continuation2
) : ContinuationImpl(completion) {

    var state: CoroutineScopeWrapper? = null

    var source: ResultSource2? = null

    var handler: InputChange? = null

    var result: Any? = null

    var flags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this call as a resumption of the suspended function.
        flags = flags or Int.MIN_VALUE
        // Resumption passes null for the first three arguments and this continuation, whose fields
        // hold the saved values.
        return ContinuationDispatcher.dispatch(null, null, null, this)
    }
}
