/*
 * A two-argument suspend lambda whose body is picked by caseIndex, carrying two captured values
 * and, once started, a receiver scope. invoke first calls create, which builds a fresh
 * ActionCoroutine with the same captured values and case and stores the call's argument as that
 * copy's receiver, then runs the copy's invokeSuspend. This class's own invokeSuspend reads
 * receiver as a CoroutineScope and launches child tasks in it, so receiver must be set before it
 * runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The library suspend lambdas R8 gathered with the app's as ActionCoroutine, moved out of it as
 * they stood (cases 1, 3 and 4; checked with javap against the class path's libraries; see its
 * line in excluded-sources.txt). The libraries construct them.
 */
class ActionCoroutineLibrary : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; create maps any index other than 1
     * and 3 to ActionCoroutine case 4.
     */
    val caseIndex: Int
    /**
     * Typed per case: EventSource in case 1, StateController in case 3, ControllerState otherwise;
     * capturedSecond is SessionTarget in case 1 and EventSource otherwise.
     */
    val capturedFirst: Any?
    val capturedSecond: Any?
    var receiver: Any? = null

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        capturedFirst = first
        capturedSecond = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val coroutine = when (caseIndex) {
            1 -> {
                val created = ActionCoroutine(capturedFirst as EventSource, capturedSecond as SessionTarget, continuation, 1)
                created.receiver = value
                created
            }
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

    /**
     * Case 0 expects a Throwable argument and every other case a CoroutineScope, and a different
     * type fails the cast; starting with Result.success(Unit) lets the first getOrThrow pass.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(argument as Throwable, completion as Continuation<*>) as ActionCoroutine)
                .invokeSuspend(Result.success(Unit))
            else -> (create(argument as CoroutineScope, completion as Continuation<*>) as ActionCoroutine)
                .invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {

            1 -> {
                // Rethrows a failure delivered on resume instead of running the body.
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                // UNDISPATCHED runs each task on the current thread up to its first suspension
                // before launch returns, so the SessionTasks start in order 1 then 2, and the
                // second Job is returned.
                val start = CoroutineStart.UNDISPATCHED
                val source = capturedFirst as EventSource
                val target = capturedSecond as SessionTarget
                scope.launch(start = start, block = SessionTask(source, target, null, 1))
                return scope.launch(start = start, block = SessionTask(source, target, null, 2))
            }


            3 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val controller = capturedFirst as StateController
                val state = controller.state
                val source = capturedSecond as EventSource
                // The same BoundAction is shared by the controller task and the state-action task.
                val action = BoundAction(12, state, controller)
                val start = CoroutineStart.UNDISPATCHED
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
                // The three observers start undispatched in launch order; the third takes source
                // before state and no index, and its Job is returned.
                scope.launch(start = start, block = StateObserverTask(state, source, null, 1))
                scope.launch(start = start, block = StateObserverTask(state, source, null, 2))
                return scope.launch(start = start, block = StateObserverTask(source, state, null))
            }
        }
    }
}
