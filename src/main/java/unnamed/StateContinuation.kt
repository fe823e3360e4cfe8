/*
 * Continuation frame for SuspendingStore.process: on resume it records the result, sets the sign
 * bit of flags and re-enters process with this frame so it can pick up at its saved stage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
    val owner: SuspendingStore,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var value: Any? = null
    var error: Throwable? = null
    var stage: Int = 0
    var result: Any? = null
    var flags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.flags = flags or Int.MIN_VALUE
        return owner.process(null, null, this)
    }
}
