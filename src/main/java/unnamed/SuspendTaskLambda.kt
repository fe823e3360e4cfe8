/*
 * Single-argument suspend lambda that runs one reset step chosen by variant: 0 resets a
 * SpinnerViewModel, any other value clears a text field controller's active flag. It never
 * suspends, so invoke finishes in one call and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendTaskLambda(
    val source: Any?,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps source and variant, so a new run behaves the same.
        return SuspendTaskLambda(source, completion as Continuation<Any?>, variant)
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation<*>) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                value.throwOnFailure()
                SpinnerViewModel.reset(source as SpinnerViewModel)
            }

            else -> {
                value.throwOnFailure()
                (source as TextFieldCoreNode).controller.activeState.value = false
            }
        }
        return Unit
    }
}
