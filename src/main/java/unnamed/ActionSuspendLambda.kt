/*
 * Suspend lambda of arity two that hands its first argument to owner.updateState, wrapped in a
 * ComposeLambdaDispatcher of kind 28 when mode is 0 (a RangeFilterAction) and kind 29 otherwise (a
 * ScreenModel). invoke builds a fresh instance through create, stores the argument there as
 * receiver, then runs invokeSuspend once; that never suspends and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ActionSuspendLambda(private val owner: ProfileViewModel, completion: Continuation<Any?>?, private val mode: Int) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ActionSuspendLambda(owner, completion as Continuation<Any?>, mode)
        // The argument is stored on the new copy, not on this, so each invocation keeps its own
        // receiver.
        lambda.receiver = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        when (mode) {
            0 -> (create(value as RangeFilterAction, completion as Continuation<*>) as ActionSuspendLambda).invokeSuspend(Unit)
            else -> (create(value as ScreenModel, completion as Continuation<*>) as ActionSuspendLambda).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val receiver = this.receiver
        when (mode) {
            0 -> {
                val action = receiver as RangeFilterAction
                owner.updateState(ComposeLambdaDispatcher(kind = 28, payload = action))
            }
            else -> {
                val model = receiver as ScreenModel
                owner.updateState(ComposeLambdaDispatcher(kind = 29, payload = model))
            }
        }
        return Unit
    }
}
