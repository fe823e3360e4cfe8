/*
 * Frame for a suspended PrefsStore.execute call. Resuming stores the result, sets the sign bit of
 * label to flag re-entry and calls execute again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteContinuation(
    val owner: PrefsStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.execute(
            null,
            null,
            this
        )
    }
}
