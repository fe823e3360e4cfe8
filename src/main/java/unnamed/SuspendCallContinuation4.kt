/*
 * Holds the locals of Transitions.runTransition across its suspensions. invokeSuspend stores the
 * resumed value and calls runTransition again with this object as its continuation. The file-level
 * suppression lets it read the internal Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation of Transitions.runTransition that keeps its locals across suspensions.
class SuspendCallContinuation4(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public var transform: Function2<Int, Float, Marker>? = null
    public var source: CoroutineScopeWrapper? = null
    public var sourceState: SourceState? = null
    public var target: TransitionTarget? = null
    public var progress: Float = 0f
    public var elapsedRef: Ref.LongRef? = null
    public var result: Any? = null
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORs Int.MIN_VALUE into label, setting its top bit before runTransition is re-entered.
        label = label or Int.MIN_VALUE
        return Transitions.runTransition(null, 0L, null, this)
    }
}
