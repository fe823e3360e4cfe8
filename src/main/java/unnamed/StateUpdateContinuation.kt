/*
 * A continuation with slots for a FlingSpec, two object refs, a float ref and a
 * DraggableStateHolder, none of which it assigns itself. On resume it saves the result, sets the
 * top bit of label and calls FlingSpec.runFling with nulls and 0L, so this continuation is the
 * only argument carrying state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class StateUpdateContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var owner: FlingSpec? = null
    var objectRef: Ref.ObjectRef<*>? = null
    var floatRef: Ref.FloatRef? = null
    var dataSource: DraggableStateHolder? = null
    var objectRef2: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        val obj = FlingSpec.runFling(
            null,
            null,
            null,
            null,
            null,
            0L,
            this
        )
        return obj
    }
}
