/*
 * Runs one of two coroutine bodies chosen by caseIndex. Case 0 takes a caught Throwable, prints
 * its trace and passes the captured dialog to the view model's onAppUpdateActionDialog. Case 2
 * reads a network state and either shows a no-connection warning or dismisses it. invoke builds a
 * fresh instance through create and at once runs invokeSuspend on it with a successful Unit
 * result. capturedFirst, capturedSecond and receiver carry what each body reads, so their types
 * must match the case. Neither body suspends, so each run finishes and returns Unit in one call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.res.Resources
import com.dordenex.settings.settings_update.presentation.appupdate.model.AppUpdateActionDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import unnamed.NetworkConnection as NetworkState
import unnamed.NetworkConnectionState as ValueHolder

// Several suspend lambdas share this class; caseIndex selects which body runs.
class ActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in create and invokeSuspend; only 0 and 2 are handled, and any other value
     * makes both throw IllegalStateException.
     */
    val caseIndex: Int
    val capturedFirst: Any?
    val capturedSecond: Any?
    var receiver: Any? = null

    /**
     * Builds a case-2 instance; the network state holder goes into receiver, so create can copy it
     * into each new run.
     */
    constructor(
        state: ValueHolder,
        registrar: Registrar,
        resources: Resources,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 2
        receiver = state
        capturedFirst = registrar
        capturedSecond = resources
    }

    /**
     * Generic constructor; receiver stays null until create fills it, as it does for case 0 with
     * the lambda's argument.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        capturedFirst = first
        capturedSecond = second
    }

    // ---------- invocation plumbing ----------
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val coroutine = when (caseIndex) {
            0 -> {
                val created = ActionCoroutine(
                    capturedFirst as AppUpdateViewModel,
                    capturedSecond as AppUpdateActionDialog,
                    continuation,
                    0
                )
                // The invocation argument, a Throwable in case 0, becomes the receiver that
                // invokeSuspend reads.
                created.receiver = value
                created
            }
            // Case 2 ignores the create argument and reuses the receiver captured at construction.
            2 -> ActionCoroutine(receiver as ValueHolder, capturedFirst as Registrar, capturedSecond as Resources, continuation)
            // Cases 1, 3 and 4 are library lambdas (ActionCoroutineLibrary.kt, left out).
            else -> throw IllegalStateException("ActionCoroutine case $caseIndex is a library lambda")
        }
        return coroutine as Continuation<Unit>
    }

    override fun invoke(argument: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            // A case-0 argument that is not a Throwable fails here with ClassCastException; every
            // other case expects a CoroutineScope.
            0 -> (create(argument as Throwable, completion as Continuation<*>) as ActionCoroutine)
                .invokeSuspend(Result.success(Unit))
            else -> (create(argument as CoroutineScope, completion as Continuation<*>) as ActionCoroutine)
                .invokeSuspend(Result.success(Unit))
        }
    }

    // ---------- body ----------

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {

            0 -> {
                val error = receiver as Throwable
                // Rethrows if the coroutine was resumed with a failure, before any side effect
                // runs.
                result.getOrThrow()
                error.printStackTrace()
                val viewModel = capturedFirst as AppUpdateViewModel
                val dialog = capturedSecond as AppUpdateActionDialog
                viewModel.onAppUpdateActionDialog(dialog)
                return Unit
            }

            2 -> {
                val res = capturedSecond as Resources
                result.getOrThrow()
                val disconnected = ((receiver as ValueHolder).value as NetworkState).disconnected
                val manager = capturedFirst as Registrar

                // Example: disconnected true launches ShowMessageTask on the registrar's scope
                // with the no-connection title and description as a warning; false calls dismiss
                // instead.
                if (disconnected) {
                    val title = res.getString(StringResources.no_connection_title)
                    manager.scope.launch(
                        block = ShowMessageTask(
                            manager,
                            title,
                            MessageKind.WARNING,
                            DefaultColors.ALERT,
                            ShowIconInfo(),
                            res.getString(StringResources.no_connection_description),
                            null
                        )
                    )
                } else {
                    manager.dismiss()
                }

                return Unit
            }

            // Cases 1, 3 and 4 are library lambdas (ActionCoroutineLibrary.kt, left out).
            else -> throw IllegalStateException("ActionCoroutine case $caseIndex is a library lambda")
        }
    }
}
