/*
 * Suspend lambda that copies the selected value from a state into a LazyHolder; variant decides
 * how the state's value is read: 0 as DetailState, 1 as OverviewState, any other as ReportState.
 * The body never suspends, so invoke finishes it in one call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class StateSyncCoroutine(
    val source: State<(Any?) -> Unit>,
    val target: LazyHolder,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps source, target and variant, so each launch runs a fresh instance with the
        // same behaviour.
        return StateSyncCoroutine(source, target, completion as Continuation<Any?>, variant)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as StateSyncCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // A failed resume result is rethrown before anything is written.
                value.throwOnFailure()
                target.value = (source.value as DetailState).selected
            }

            1 -> {
                value.throwOnFailure()
                target.value = (source.value as OverviewState).selected
            }

            else -> {
                value.throwOnFailure()
                target.value = (source.value as ReportState).selected
            }
        }
        return Unit
    }
}
