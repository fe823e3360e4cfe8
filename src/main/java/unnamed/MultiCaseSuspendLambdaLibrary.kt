/*
 * Packs many unrelated suspend lambdas into one class, and caseIndex picks which body runs. Each
 * body is a small state machine: label records the last suspension point, and up to three captured
 * slots hold its inputs. invoke builds a fresh instance through create, which copies the captured
 * values and places the first argument into a slot that depends on the case, then starts
 * invokeSuspend with a successful Unit. Inner suspending calls go through runSuspending with this
 * instance as their completion, so a resume re-enters invokeSuspend with the result and the stored
 * label chooses the branch. Values needed after a suspension are saved in captured1 or captured2
 * before it, and an unknown case index throws IllegalStateException in both invokeSuspend and
 * create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.net.Uri
import android.view.InputEvent
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.navigation3.ui.a_2
import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import com.dordenex.navigation.ui.bottom_sheet.material.AnchoredDragFinishedSignal
import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.MultiCaseSuspendLambdaLibrary as MultiCaseSuspendLambda

/**
 * The library suspend lambdas R8 gathered with the app's as MultiCaseSuspendLambda, moved out of it
 * as they stood (cases 0, 1, 4, 5, 6, 11, 12, 13, 14, 15, 16, 17, 18, 20, 24, 26; checked with javap against the class path's libraries; see its line
 * in excluded-sources.txt). The libraries construct them.
 */
class MultiCaseSuspendLambdaLibrary : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume position: 0 means the body has not started, and each case sets a new value just
     * before a call that may suspend. A label no case expects reaches that case's error branch.
     */
    var label = 0
    /**
     * Chooses the body in invokeSuspend and the constructor in create. It is fixed at construction
     * and passed on to every instance create builds.
     */
    val caseIndex: Int
    /**
     * Cases 4, 12, 14, 16 and 17 receive invoke's first argument here through create, and cases 5,
     * 11 and 20 also use this slot to carry values across a suspension.
     */
    var captured1: Any? = null
    /**
     * Case 11 receives invoke's first argument here, and cases 11 and 20 rewrite it before
     * suspending so the resumed branch can read it back.
     */
    var captured2: Any? = null
    /**
     * Only the constructors set this slot, so it keeps its captured value for the life of the
     * instance.
     */
    val captured3: Any?

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every case first calls result.getOrThrow(), so a failed Result passed in on a resume is
        // rethrown inside the body rather than ignored.
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val emitter = captured1 as InteractionEmitterImpl
                        val interaction = captured2 as EmittedInteraction
                        // The label is set before the call so that, if emit suspends, the resume
                        // enters branch 1 instead of emitting the interaction a second time.
                        label = 1
                        if (runSuspending { emitter.emit(interaction) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        // A label other than 0 or 1 reaches this branch, which reports an illegal
                        // resume.
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (captured3 as DisposableHandle?)?.dispose()
                // The optional handle in captured3 is disposed on the line above only after emit
                // returns normally. An exception from emit leaves this case before that line, so
                // the handle is not disposed.
                return Unit
            }
            // Runs the captured block with its captured argument. After the block returns, it
            // cancels the scope in captured3 with an AnchoredDragFinishedSignal as the cause.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = captured1 as suspend (Any?) -> Any?
                        val argument = captured2
                        label = 1
                        if (runSuspending { block(argument) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (captured3 as CoroutineScope).cancel(cause = AnchoredDragFinishedSignal())
                // The scope is cancelled only after the block completes normally. A throwing block
                // propagates out of this case before the cancel line runs.
                return Unit
            }
            // Collects a snapshot flow built over holder into a collector made from invoke's first
            // argument, holder and captured3. The case finishes only when that collection ends.
            4 -> {
                val holder = captured2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val receiver = captured1
                        // The thunk over holder is what the snapshot flow reads, and the collector
                        // receives each value the flow produces.
                        val flow = SnapshotFlows.snapshotFlowOf(MultiCaseThunk(holder, 2))
                        val collector = MultiCaseCollector(receiver, holder, captured3)
                        label = 1
                        if (runSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Produces a PainterState for the controller. When a preview loader is set, its result
            // is posted directly. Otherwise the request goes through the executor, and the
            // LoadSuccess or LoadFailure it returns is turned into a state.
            5 -> {
                val input = captured3 as LoadInput
                val controller = captured2 as AsyncImageController
                val loadResult: Any?
                val target: AsyncImageController
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val previewLoader = controller.previewLoader
                        if (previewLoader != null) {
                            // The preview path builds its request with true as the last argument,
                            // and the executor path below builds it with false.
                            val request = AsyncImageController.createRequest(controller, input.source, true)
                            val executor = input.executor
                            label = 1
                            val loaded = runSuspending { (previewLoader as DefaultPreviewLoader).load(executor, request) }
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // This is reached only when the preview load finished without
                            // suspending. Branch 1 handles the suspended case the same way.
                            AsyncImageController.updateState(controller, loaded as PainterState)
                            return Unit
                        }
                        val request = AsyncImageController.createRequest(controller, input.source, false)
                        val executor = input.executor
                        // The controller is saved in captured1 before the label 2 suspension,
                        // because branch 2 reads its target from that slot when it resumes.
                        captured1 = controller
                        label = 2
                        loadResult = runSuspending { executor.execute(request) }
                        if (loadResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Setting target here lets the path that did not suspend and branch 2
                        // share the mapping below.
                        target = controller
                    }
                    1 -> {
                        val loaded = result.getOrThrow()
                        AsyncImageController.updateState(controller, loaded as PainterState)
                        return Unit
                    }
                    2 -> {
                        target = captured1 as AsyncImageController
                        loadResult = result.getOrThrow()
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val state: PainterState
                // Worked example: a LoadSuccess becomes PainterStateSuccess, with a painter built
                // from its image, its request's context and the target's painterContext. A
                // LoadFailure whose image is null becomes PainterStateError(null, loadResult).
                if (loadResult is LoadSuccess) {
                    val painter = ImagePainters.toPainter(loadResult.image, loadResult.request.context, target.painterContext)
                    state = PainterStateSuccess(painter, loadResult)
                } else {
                    // Any result that is neither a LoadSuccess nor a LoadFailure goes to
                    // noBranchMatched.
                    if (loadResult !is LoadFailure) {
                        WhenBranchErrors.noBranchMatched()
                        return null
                    }
                    val image = loadResult.image
                    val painter = if (image != null) {
                        ImagePainters.toPainter(image, loadResult.request.context, target.painterContext)
                    } else {
                        null
                    }
                    state = PainterStateError(painter, loadResult)
                }
                // The state is posted to the controller from captured2, and create copies that
                // same reference as the one stored in captured1.
                AsyncImageController.updateState(controller, state)
                return Unit
            }
            // Queues a request for its bounds to be brought into view in the requester's container
            // and suspends until the request's continuation finishes. If the bounds are null or
            // already visible, it returns Unit at once.
            6 -> {
                val requester = captured1 as BringIntoViewRequester
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val container = requester.container
                        val boundsProvider = RequestBoundsProvider(requester, captured2, captured3)
                        label = 1
                        // The bounds are computed once here to decide whether any work is needed.
                        // Null bounds, or bounds the container reports as visible, skip the queue
                        // entirely.
                        val bounds = boundsProvider.invoke() as BoundsRect?
                        val outcome: Any?
                        if (bounds != null && !ScrollContainerNode.isBoundsVisible(container, bounds, 0L, 0L, 3)) {
                            // The request holds this cancellable continuation, built over the
                            // intercepted continuation, and this coroutine waits on it through
                            // getResult below.
                            val continuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
                            continuation.initCancellability()
                            val request = BringRequest(boundsProvider, continuation)
                            val queue = container.requestQueue
                            val requests = queue.requests as RequestVector
                            // The bounds are read a second time. If they are null now, the
                            // continuation is resumed with Unit straight away, and nothing is
                            // inserted or animated.
                            val requestBounds = boundsProvider.invoke() as BoundsRect?
                            if (requestBounds == null) {
                                continuation.resumeWith(Result.success(Unit))
                            } else {
                                // The handler is built from the queue and this request, so
                                // cancelling this call runs it.
                                continuation.invokeOnCancellation(MultiCaseHandler(12, queue, request))
                                // The walk starts at the last pending request. With an empty
                                // queue, first is greater than index, the loop is skipped, and the
                                // request goes in at position 0.
                                val range = 0 until requests.size
                                val first = range.first
                                var index = range.last
                                // Walk pending requests from newest to oldest to find where this one belongs.
                                run insertion@{
                                    if (first <= index) {
                                        while (true) {
                                            val otherBounds = (requests.content[index] as BringRequest).currentBounds.invoke() as BoundsRect?
                                            if (otherBounds != null) {
                                                val intersection = requestBounds.intersect(otherBounds)
                                                // When the new bounds lie wholly inside a pending
                                                // request's bounds, the new request is placed right
                                                // after it. Example: new bounds (0,0,10,10) against
                                                // pending (0,0,100,100) intersect to the new bounds,
                                                // so the request goes to index + 1.
                                                if (intersection == requestBounds) {
                                                    requests.add(index + 1, request)
                                                    return@insertion
                                                }
                                                if (intersection != otherBounds) {
                                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    var cancelIndex = requests.size - 1
                                                    if (cancelIndex <= index) {
                                                        while (true) {
                                                            (requests.content[index] as BringRequest).continuation.cancel(cause)
                                                            if (cancelIndex == index) {
                                                                break
                                                            }
                                                            cancelIndex++
                                                        }
                                                    }
                                                }
                                            }
                                            // The walk ends after the oldest request, index 0, has
                                            // been checked.
                                            if (index == first) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    // This is reached when no pending request's bounds contain the
                                    // new ones, and the new request then goes to the front of the
                                    // queue.
                                    requests.add(0, request)
                                }
                                // The animation is launched only if none is running, so later
                                // requests join the animation already under way.
                                if (!container.isAnimationRunning) {
                                    container.launchAnimation(0L)
                                }
                            }
                            // getResult gives COROUTINE_SUSPENDED while the continuation is still
                            // pending. Any other outcome is mapped to Unit.
                            val pending = continuation.getResult()
                            outcome = if (pending !== COROUTINE_SUSPENDED) Unit else pending
                        } else {
                            outcome = Unit
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Reads the store's current state in the store scope's context. For data, it emits the
            // value, then forwards the store's later updates to the same collector.
            11 -> {
                val store = captured3 as StoreCore
                val collector: FlowCollector<Any?>
                val currentState: Any?
                when (label) {
                    0, 1 -> {
                        val loaded: Any?
                        if (label == 0) {
                            result.getOrThrow()
                            collector = captured2 as FlowCollector<Any?>
                            captured2 = collector
                            label = 1
                            // The state read runs through withContext in store.scope's context,
                            // and its return value is the state checked below.
                            loaded = runSuspending {
                                withContext(store.scope.coroutineContext, StoreSuspendStep(store, null, 2))
                            }
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            collector = captured2 as FlowCollector<Any?>
                            loaded = result.getOrThrow()
                        }
                        currentState = loaded
                        // The state decides the path. Data emits its value and continues.
                        // Uninitialized throws an IllegalStateException. A read failure rethrows
                        // its stored cause. Closed ends the case without emitting anything.
                        if (currentState is StoreData) {
                            val value = currentState.value
                            // The collector and the data state are saved before the label 2
                            // suspension, because branch 2 restores both from these slots.
                            captured2 = collector
                            captured1 = currentState
                            label = 2
                            if (runSuspending { collector.emit(value) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            if (currentState is StoreUninitialized) {
                                Errors.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            if (currentState is StoreReadFailure) {
                                throw currentState.cause
                            }
                            if (currentState is StoreClosed) {
                                return Unit
                            }
                        }
                    }
                    2 -> {
                        currentState = captured1 as StoreData
                        collector = captured2 as FlowCollector<Any?>
                        result.getOrThrow()
                    }
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The update flow is built from the state holder's flow, with a start step, a
                // takeWhile predicate, and a dropWhile predicate that is given the state just
                // emitted.
                val updates = store.stateHolder.flow
                    .onStart(StoreSuspendStep(store, null, 0))
                    .takeWhile(StorePredicateStep(2, null, 0))
                    .dropWhile(MultiCasePredicate(currentState, null, 3))
                val trackedUpdates = StoreUpdatesFlow(updates).onCompletion(StoreCompletionStep(store, null))
                // Both slots are cleared before the last suspension, so neither the collector nor
                // the state stays referenced while emitAll runs.
                captured2 = null
                captured1 = null
                label = 3
                if (runSuspending { collector.emitAll(trackedUpdates) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Puts a write request on the store's write queue. The request holds the transform, a
            // fresh deferred, the current state and the caller's context. The case then suspends
            // on that deferred, and its value becomes this lambda's result.
            12 -> {
                val store = captured2 as StoreCore
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = captured1 as CoroutineScope
                        val deferred = CompletableDeferred<Any?>()
                        val currentState = store.stateHolder.current()
                        val transform = captured3
                        val coroutineContext = scope.coroutineContext
                        val request = WriteRequest(transform, deferred, currentState, coroutineContext)
                        val queue = store.writeQueue
                        val sendResult = queue.channel.trySend(request)
                        // A closed channel throws the exception it was closed with, or a
                        // ClosedSendChannelException when it was closed normally.
                        if (sendResult.isClosed) {
                            val e = sendResult.exceptionOrNull()
                            throw e ?: ClosedSendChannelException("Channel was closed normally")
                        }
                        if (sendResult.isSuccess) {
                            // Start the consumer only for the first pending request.
                            if ((queue.pendingCount.value as AtomicInteger).getAndIncrement() == 0) {
                                // getAndIncrement returns the count from before the increment. The
                                // first request sees 0, raises the count to 1 and launches the
                                // consumer. A second request made while the first is pending sees
                                // 1 and only adds its request to the channel.
                                queue.scope.launch(block = MultiCaseLaunchBlock(queue, null, 6))
                            }
                            label = 1
                            // The value from runSuspending is returned directly. It is either
                            // COROUTINE_SUSPENDED or the deferred's value, with no further step in
                            // this case.
                            return runSuspending { deferred.await() }
                        } else {
                            // A send that is neither closed nor successful ends here with "Check
                            // failed."
                            Errors.throwIllegalState("Check failed.")
                            return null
                        }
                    }
                    // The deferred's value, delivered on resume, is returned as the lambda's
                    // result.
                    1 -> return result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Runs the captured block on the drag scope, under the state's mutex at the captured
            // priority, inside a coroutineScope.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = captured1 as DragStateImpl
                        val mutex = state.mutex
                        val receiver = state.dragScope
                        val priority = captured2 as MutatePriority
                        val block = captured3 as MultiCaseSuspendLambda
                        label = 1
                        if (runSuspending { coroutineScope(PriorityMutateBlock(priority, mutex, block, receiver, null)) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Wraps a scroll block so that the state's inProgress flag is true while it runs. The
            // flag is set back to false after normal completion, after an exception thrown at
            // once, and after a failure delivered on resume.
            14 -> {
                val inProgress = (captured2 as ScrollStateImpl).inProgress
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val receiver = captured1
                        // The flag is raised before the block starts, so it already reads true if
                        // the block suspends right away.
                        inProgress.value = true
                        try {
                            val block = captured3 as suspend (Any?) -> Any?
                            label = 1
                            if (runSuspending { block(receiver) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            inProgress.value = false
                            throw e
                        }
                    }
                    // A failure that arrives with the resume also clears the flag before it is
                    // rethrown.
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        inProgress.value = false
                        throw e
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                inProgress.value = false
                return Unit
            }
            // Runs a scroll block under the state's mutex and priority. The block is first wrapped
            // in a case 14 lambda, so inProgress tracks the mutation.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = captured1 as ScrollStateImpl
                        val mutex = state.mutex
                        val receiver = state.scrollScope
                        val priority = captured2 as MutatePriority
                        val block = captured3
                        // The two-value constructor puts state in captured2 and block in
                        // captured3, with no completion. The scroll receiver arrives later through
                        // create as captured1.
                        val mutation = MultiCaseSuspendLambda(state, block, null, 14)
                        label = 1
                        if (runSuspending { coroutineScope(PriorityMutateBlock(priority, mutex, mutation, receiver, null)) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Calls the captured drag block with a callback built from invoke's first argument and
            // captured3.
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val receiver = captured1
                        val block = captured2 as SuspendDragBlock
                        val callback = MultiCaseDragCallback(10, receiver, captured3)
                        label = 1
                        if (runSuspending { block.invoke(callback) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Sends the drag-stopped velocity, reduced to the component on the node's axis, to the
            // node's onDragStopped with the scope.
            17 -> {
                val node = captured2 as DraggableGestureNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = captured1 as CoroutineScope
                        val onStopped = node.onDragStopped
                        // Scaling by 1.0f keeps the velocity's magnitude and sign unchanged.
                        val velocity = VelocityMath.scale((captured3 as DragStoppedEvent).velocity, 1.0f)
                        val orientation = node.orientation
                        // Only Orientation.Vertical takes the vertical component. Every other
                        // orientation, such as Horizontal, takes the horizontal one.
                        val amount = if (orientation == Orientation.Vertical) {
                            VelocityMath.verticalComponent(velocity)
                        } else {
                            VelocityMath.horizontalComponent(velocity)
                        }
                        label = 1
                        if (runSuspending { onStopped.invoke(scope, amount) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Follows the same steps as case 0 with a QueuedInteraction: emit it, then dispose the
            // optional handle only after the emit succeeds.
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val emitter = captured1 as InteractionEmitterImpl
                        val interaction = captured2 as QueuedInteraction
                        label = 1
                        if (runSuspending { emitter.emit(interaction) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (captured3 as DisposableHandle?)?.dispose()
                return Unit
            }
            // Drains a channel of Unit signals. For each signal, it clears the pending-apply flag
            // and advances the global snapshot when the current one has modified state with
            // changes.
            20 -> {
                val channel: ReceiveChannel<Unit>
                lateinit var iterator: ChannelIterator<Unit>
                var hasNext: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        channel = captured3 as Channel<Unit>
                        try {
                            iterator = channel.iterator()
                            // The channel and iterator are saved before each hasNext suspension,
                            // so branch 1 can restore them when it resumes.
                            captured1 = channel
                            captured2 = iterator
                            label = 1
                            hasNext = runSuspending { iterator.hasNext() }
                            if (hasNext === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // Any failure cancels the channel's consumption with that exception
                            // before rethrowing it.
                            channel.cancelConsumed(e)
                            throw e
                        }
                    }
                    1 -> {
                        iterator = captured2 as ChannelIterator<Unit>
                        channel = captured1 as ReceiveChannel<Unit>
                        try {
                            hasNext = result.getOrThrow()
                        } catch (e: Throwable) {
                            channel.cancelConsumed(e)
                            throw e
                        }
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // A false from hasNext ends the loop, and the consumption is then closed
                    // without a cause.
                    while (hasNext as Boolean) {
                        iterator.next()
                        SnapshotSignals.pendingApply.set(false)
                        // The modified set is read under the global lock. A null set counts as
                        // having no changes, so no advance happens.
                        val hasChanges = synchronized(GlobalSnapshots.lock) {
                            val modified = GlobalSnapshots.current.modified
                            modified != null && modified.hasChanges()
                        }
                        if (hasChanges) {
                            GlobalSnapshots.advance()
                        }
                        captured1 = channel
                        captured2 = iterator
                        label = 1
                        hasNext = runSuspending { iterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    channel.cancelConsumed(e)
                    throw e
                }
                channel.cancelConsumed(null)
                return Unit
            }
            // Hands the captured Uri and InputEvent to the measurement client's API through
            // registerSource, and suspends until that call finishes.
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val api = (captured1 as MeasurementClient).api
                        val uri = captured2 as Uri
                        val inputEvent = captured3 as InputEvent
                        label = 1
                        if (runSuspending { api.registerSource(uri, inputEvent) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects a snapshot flow that reads holder through a MultiCaseSnapshotReader. Each
            // value goes to a collector built from holder, captured2 and captured3, wrapped by
            // a_2.
            26 -> {
                val holder = captured1
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = SnapshotFlows.snapshotFlowOf(MultiCaseSnapshotReader(holder, 0))
                        val collector = MultiCaseCollector(holder, captured2, captured3)
                        label = 1
                        if (runSuspending { flow.collect(a_2(collector)) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> throw IllegalStateException("not a library case: $caseIndex")
        }
    }

    /**
     * Makes a fresh instance with the same case index and the given completion. Cases 4, 12, 14,
     * 16 and 17 store value in captured1, case 11 stores it in captured2, and every other case
     * ignores it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (caseIndex) {
            0 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 0)
            1 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 1)
            // Example: for case 4, captured2 and captured3 are copied and value goes into
            // captured1, which case 4 then reads as the collector's receiver.
            4 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 4).also { it.captured1 = value }
            // Case 5 copies only captured2 and captured3, because its captured1 is refilled during
            // the run.
            5 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 5)
            6 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 6)
            11 -> MultiCaseSuspendLambda(captured3, continuation, 11).also { it.captured2 = value }
            12 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 12).also { it.captured1 = value }
            13 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 13)
            14 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 14).also { it.captured1 = value }
            15 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 15)
            16 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 16).also { it.captured1 = value }
            17 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 17).also { it.captured1 = value }
            18 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 18)
            // Case 20 copies only captured3, the channel, since the other slots are filled while
            // it runs.
            20 -> MultiCaseSuspendLambda(captured3, continuation, 20)
            24 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 24)
            26 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 26)
            else -> throw IllegalStateException("not a library case: $caseIndex")
        }
        return created as Continuation<Unit>
    }

    /**
     * Each call builds a new instance through create, so one captured lambda can be invoked many
     * times without sharing label state. The return value is either the body's result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * The arity of 2 is passed to SuspendLambda. This form fills all three captured slots in
     * order.
     */
    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured1 = a
        this.captured2 = b
        this.captured3 = c
    }

    /**
     * a goes to captured2 and b to captured3, and captured1 stays null until create or the body
     * sets it.
     */
    constructor(a: Any?, b: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured2 = a
        this.captured3 = b
    }

    /**
     * Only captured3 is set here, and captured1 and captured2 stay null.
     */
    constructor(a: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured3 = a
    }

    // Starts a suspending call with this lambda as its completion; returns COROUTINE_SUSPENDED or the value.
    private fun runSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)
}
