/*
 * Keeps the state of a suspended LayoutNodeState.mutate call: the resume result, the step label,
 * and slots for a mutator, a priority and a block. When resumed, it re-enters mutate on the same
 * target with this object as the continuation.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_PROPERTY_TYPE"
)

package unnamed

import androidx.compose.foundation.MutatePriority

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

class MutateContinuation(
    val target: LayoutNodeState,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    var mutator: LayoutNodeState? = null
    var priority: MutatePriority? = null
    var block: SuspendLambda? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // The two middle arguments are passed as null, and this continuation is passed last.
        return LayoutNodeState.mutate(target, null, null, this)
    }
}
