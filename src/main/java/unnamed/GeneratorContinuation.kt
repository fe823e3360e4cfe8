/*
 * Holds the state of a suspended generate call. invokeSuspend saves the resumed value in result,
 * flags label, and calls generate again with itself so execution continues from the saved label.
 * The file suppressions allow access to the internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of GeneratorStateMachine.generate; re-enters the state machine when resumed.
class GeneratorContinuation(
    val stateMachine: GeneratorStateMachine,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return this.stateMachine.generate(this)
    }

    var result: Any? = null

    var label: Int = 0
}
