/*
 * Continuation state for a suspending load: it holds the values that must survive a suspension
 * point, and on resumption it re-enters z32.b with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

@Suppress("ClassName")
class `ItemLoader$load$1`(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var i: xk6? = null
    var newList: Ref.ObjectRef<*>? = null
    var wasChanged: Ref.BooleanRef? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit while keeping the lower resume-point bits in label.
        label = label or kotlin.Int.MIN_VALUE
        return z32.b(null, 0L, this)
    }
}
