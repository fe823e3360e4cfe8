/*
 * One-argument suspend lambda that runs each invocation on a fresh copy made by create. It stops
 * the view model's animation, clamps id through clampValue, and writes the result to both
 * state.valueState and targetState. The body never suspends, so a single invokeSuspend call
 * finishes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ValueUpdateLambda(
    val viewModel: ReportViewModel3,
    val id: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return ValueUpdateLambda(viewModel, id, completion as Continuation<Any?>) as Continuation<Unit>
    }
    
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as ValueUpdateLambda).invokeSuspend(Result.success(Unit))
    }
    
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the coroutine was started with a failure result.
        result.getOrThrow()
        val b = this.viewModel
        ReportViewModel3.stopAnimation(b)
        // The same clamped value goes to both holders so they agree after the update.
        val list = ReportViewModel3.clampValue(b, id)
        b.state.valueState.value = list
        b.targetState.value = list
        return Unit
    }
    
}
