@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The library suspend lambdas R8 gathered with the app's as MultiStepSuspendLambda, moved out of
 * its invokeSuspend as they stood (checked with javap against target/deps): variant 2 is compose
 * foundation 1.10.0's CursorAnimationState$snapToVisibleAndAnimate$2 (the cursor's animation job
 * swapped in, the old one handed to the new), 3 datastore-core 1.1.7's DataStoreImpl$data$1$3
 * (whether a state is not newer than the cached one), 11 room-runtime 2.7.0's
 * RunBlockingUninterruptible_androidKt$runBlockingUninterruptible$1, 19 datastore-preferences
 * 1.1.7's SharedPreferencesMigrationKt$getShouldRunMigration$1, 20 compose animation 1.10.0's
 * SharedTransitionScopeImpl$onEntryRemoved$1$1, 21 foundation's
 * TextFieldSelectionState$startToolbarAndHandlesVisibilityObserver$2. They need what their
 * libraries keep non-public (private or internal members, package-private classes); the libraries
 * construct them.
 */
fun invokeMultiStepLibraryVariant(receiver: Any?, captured: Any?, variant: Int): Any? {
        return when (variant) {
            2 -> {
                val scope = receiver as CoroutineScope
                val holder = captured as JobHolder
                val currentJob = holder.currentJob
                // The slot is emptied and the previous job handed to the new one, so the new job
                // can wait for or cancel it.
                val previous = currentJob.getAndSet(null)
                val job = scope.launch(
                    block = ChainedJobLambda(previous, holder, null, 23) as suspend CoroutineScope.() -> Unit
                )
                // Publishes the new job only if the slot is still empty. If another caller filled
                // it first, this returns false and the launched job is not stored.
                while (!currentJob.compareAndSet(null, job)) {
                    if (currentJob.get() != null) {
                        return false
                    }
                }
                // True means this call's job is now the current one.
                true
            }
            3 -> {
                val message = receiver as DataStoreMessage
                // True only for FilterParams whose sequence is not newer than the captured
                // message's, for example 4 against 5 or 5 against 5.
                message is FilterParams && !(message.sequence > (captured as DataStoreMessage).sequence)
            }
            11 -> {
                val interceptor = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                // UNDISPATCHED runs the task on this thread up to its first suspension. It uses
                // the caller's interceptor so the blocking wait below drives the same dispatcher.
                GlobalScope.launch(
                    interceptor,
                    CoroutineStart.UNDISPATCHED,
                    DeferredTaskLambda(deferred, captured as Function2<*, *, *>, null, 3)
                        as suspend CoroutineScope.() -> Unit
                )
                // Blocks the calling thread until the deferred completes; interruptions retry the wait.
                while (!deferred.isCompleted) {
                    val outcome = try {
                        runBlocking(
                            interceptor,
                            DeferredAwaitLambda(deferred, null, 21) as suspend CoroutineScope.() -> Any?
                        )
                    } catch (e: InterruptedException) {
                        // An interrupt does not end the wait; the loop checks completion again and
                        // blocks anew.
                        continue
                    }
                    return outcome
                }
                // Reached only once the deferred is complete. Returns its value or throws its
                // failure.
                deferred.getCompleted()
            }
            19 -> {
                val names = (receiver as KeyedSnapshot).entries().keys.map { it.name }
                val required = captured as Set<String>
                // True unless every required key is present; the shared sentinel set always matches.
                if (required !== KeySets.ANY) {
                    required.any { !names.contains(it) }
                } else {
                    true
                }
            }
            20 -> {
                val controller = receiver as ContentTransitionController
                // The controller is removed from its host only once no transitions remain.
                // Otherwise it stays registered.
                if (controller.activeTransitions().isEmpty()) {
                    controller.host.controllers.remove(controller.key)
                }
                Unit
            }
            21 -> {
                val scope = receiver as CoroutineScope
                val worker = captured as BackgroundWorker
                // Both workers run at the same time in the given scope. The body's result is the
                // second job.
                scope.launch(block = WorkerLambda(worker, null, 2) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = WorkerLambda(worker, null, 3) as suspend CoroutineScope.() -> Unit)
            }
            else -> throw IllegalArgumentException("MultiStepSuspendLambda variant $variant")
        }
}
