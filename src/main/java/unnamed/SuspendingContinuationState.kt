/*
 * Holds the state of a suspended ViewModel.process call. invokeSuspend stores the resumed value
 * and the flagged label, then calls process with itself. On resumption the first two arguments are
 * passed as null. The suppressions allow access to the internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ProcessingOwner as ViewModel

// Continuation of ViewModel.process; re-enters the state machine when resumed.
class SuspendingContinuationState(
    val stateMachine: ViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return this.stateMachine.process(null, null, this)
    }

    var result: Any? = null

    var label: Int = 0
}
