/*
 * Holds the state of a suspended loadDefaults call. invokeSuspend stores the resumed value and the
 * flagged label, then calls loadDefaults with itself to continue from the saved point. The
 * suppressions allow access to the internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of DefaultSettingsLoader.loadDefaults; re-enters the state machine when resumed.
class SuspendingContinuation(
    val stateMachine: DefaultSettingsLoader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return this.stateMachine.loadDefaults(this)
    }

    var result: Any? = null

    var label: Int = 0
}
