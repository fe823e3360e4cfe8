/*
 * Keeps the suspension state of RetryingLoader.load: on resume it stores the result, sets the sign
 * bit of label to mark a resumption, then calls load again with null arguments and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RetryContinuation2(
    val owner: RetryingLoader,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    var job: ImageRequest? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.load(null, null, this)
    }
}
