@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.res.Resources
import com.dordenex.settings.settings_update.presentation.appupdate.model.AppUpdateActionDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Several suspend lambdas share this class; caseIndex selects which body runs.
class ActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 handles a Throwable, 1, 3 and 4 a CoroutineScope, and 2 is built by its own constructor.
     */
    val caseIndex: Int
    val capturedFirst: Any?
    val capturedSecond: Any?
    var receiver: Any? = null

    /**
     * Case 2: the receiver is fixed here, not taken from the argument to create.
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

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        capturedFirst = first
        capturedSecond = second
    }

    // ---------- invocation plumbing ----------
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance per call so the captured values can be reused.
        val continuation = completion as Continuation<Any?>
        val coroutine = when (caseIndex) {
            0 -> {
                val created = ActionCoroutine(
                    capturedFirst as AppUpdateViewModel,
                    capturedSecond as AppUpdateActionDialog,
                    continuation,
                    0
                )
                created.receiver = value
                created
            }
            1 -> {
                val created = ActionCoroutine(capturedFirst as EventSource, capturedSecond as SessionTarget, continuation, 1)
                created.receiver = value
                created
            }
            // The incoming value is ignored; the stored receiver is carried over.
            2 -> ActionCoroutine(receiver as ValueHolder, capturedFirst as Registrar, capturedSecond as Resources, continuation)
            3 -> {
                val created = ActionCoroutine(capturedFirst as StateController, capturedSecond as EventSource, continuation, 3)
                created.receiver = value
                created
            }
            else -> {
                val created = ActionCoroutine(capturedFirst as ControllerState, capturedSecond as EventSource, continuation, 4)
                created.receiver = value
                created
            }
        }
        return coroutine as Continuation<Unit>
    }

    override fun invoke(argument: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            // Case 0 is invoked with a Throwable; every other case with a CoroutineScope.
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
                // Rethrows a failure passed in on resume before any work is done.
                result.getOrThrow()
                // The error is only logged; the dialog is then handed back to the view model.
                error.printStackTrace()
                val viewModel = capturedFirst as AppUpdateViewModel
                val dialog = capturedSecond as AppUpdateActionDialog
                viewModel.onAppUpdateActionDialog(dialog)
                return Unit
            }

            1 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val start = CoroutineStart.UNDISPATCHED
                val source = capturedFirst as EventSource
                val target = capturedSecond as SessionTarget
                // UNDISPATCHED runs each task in the caller until its first suspension, so both
                // start in order before this returns.
                scope.launch(start = start, block = SessionTask(source, target, null, 1))
                // Returns the second task's Job; the first is not returned.
                return scope.launch(start = start, block = SessionTask(source, target, null, 2))
            }

            2 -> {
                val res = capturedSecond as Resources
                result.getOrThrow()
                // Reads the current network state once; later changes need a new run.
                val disconnected = ((receiver as ValueHolder).value as NetworkState).disconnected
                val manager = capturedFirst as Registrar

                // Disconnected shows a warning message; reconnecting dismisses it.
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

            3 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val controller = capturedFirst as StateController
                val state = controller.state
                val source = capturedSecond as EventSource
                // One BoundAction shared by the controller and state-action tasks.
                val action = BoundAction(12, state, controller)
                val start = CoroutineStart.UNDISPATCHED
                // All three tasks start immediately in this order.
                scope.launch(start = start, block = StateObserverTask(state, source, null, 0))
                scope.launch(start = start, block = ControllerTask(controller, state, source, action, null, 10))
                scope.launch(start = start, block = StateActionTask(state, source, action, null, 11))
                return Unit
            }

            else -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val start = CoroutineStart.UNDISPATCHED
                val state = capturedFirst as ControllerState
                val source = capturedSecond as EventSource
                scope.launch(start = start, block = StateObserverTask(state, source, null, 1))
                scope.launch(start = start, block = StateObserverTask(state, source, null, 2))
                // This observer takes source and state in the opposite order from the two above.
                return scope.launch(start = start, block = StateObserverTask(source, state, null))
            }
        }
    }
}
