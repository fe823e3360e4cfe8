/*
 * Runs one of several suspend tasks picked by the case index given to the constructor, with the
 * two stored arguments cast to the types that case needs. The task covers scroll dispatch, offset
 * and float animations, channel draining, snackbar timeouts, clipboard key commands, input
 * sessions, state observation, and detaching a composition context from a view. Each case reads
 * only its own arguments, and the receiver passed to run serves as a scope in two cases.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.animation.core.FloatAnimationSpec

/**
 * The library suspend lambdas R8 gathered with the app's as CoroutineTaskLambda, moved out of it as
 * they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class CoroutineTaskLambdaLibrary(
    private val caseIndex: Int,
    private var firstArg: Any?,
    private val secondArg: Any?
) {
    /**
     * Picks the branch by caseIndex, and each branch casts firstArg, secondArg or receiver to its
     * own types, so a caller must pair the index with matching arguments or the cast throws
     * ClassCastException.
     */
    suspend fun run(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val event = firstArg as ScrollDeltaEvent
                // Reversed events flip the delta before dispatch, so a delta of (3, 4) is sent as
                // (-3, -4).
                val sign = if (event.isReversed) -1f else 1f
                val dispatcher = (secondArg as ScrollTargetNode).scrollDispatcher
                dispatcher.dispatch(OffsetOps.times(event.delta, sign), false)
            }
            5 -> {
                val animationState = firstArg as OffsetAnimationState
                val target = PackedOffset(0L)
                val spec = secondArg as OffsetAnimationSpec
                animationState.offset.animateTo(target, spec)
            }
            6 -> {
                val consumer = secondArg as ChannelConsumer
                // The precondition is a positive pending count, because the loop stops only when a
                // decrement reaches exactly zero.
                check((consumer.pending.counter as AtomicInteger).get() > 0)
                while (true) {
                    // Throws CancellationException once the scope is cancelled, ending the drain
                    // before the next receive.
                    consumer.scope.ensureActive()
                    val item = consumer.channel.receive()
                    consumer.handler.invoke(item)
                    // Each handled item decrements the count, so with a count of 2 the task
                    // handles two items and then returns.
                    if ((consumer.pending.counter as AtomicInteger).decrementAndGet() == 0) return Unit
                }
            }
            9 -> {
                val session = firstArg as SnackbarSession?
                if (session != null) {
                    val accessibility = secondArg as AccessibilityServices?
                    val baseDuration = when (session.request.duration) {
                        SnackbarDuration.Indefinite -> Long.MAX_VALUE
                        SnackbarDuration.Long -> 10000L
                        SnackbarDuration.Short -> 4000L
                    }
                    // Stays at Long.MAX_VALUE, which is an endless delay, when the recommended
                    // timeout comes back as Int.MAX_VALUE.
                    var duration = Long.MAX_VALUE
                    if (accessibility != null) {
                        val accessibilityManager = (accessibility as AndroidAccessibilityServices).manager
                        // Indefinite has a base of Long.MAX_VALUE, fails the bound and keeps it;
                        // below API 29 the base is used as is.
                        if (baseDuration < Int.MAX_VALUE && Build.VERSION.SDK_INT >= 29) {
                            // 3: content has both icons and text, plus controls when there is an action
                            val recommended = AccessibilityTimeouts.recommendedTimeout(
                                accessibilityManager,
                                baseDuration.toInt(),
                                3 or (if (session.request.actionLabel != null) AccessibilityManager.FLAG_CONTENT_CONTROLS else 0)
                            )
                            if (recommended != Int.MAX_VALUE) {
                                // For example, a Short snackbar asks for a timeout based on 4000
                                // ms and waits whatever the service returns instead.
                                duration = recommended.toLong()
                            }
                        } else {
                            duration = baseDuration
                        }
                    } else {
                        duration = baseDuration
                    }
                    delay(duration)
                    // Runs only after the full delay, so cancelling this coroutine leaves the
                    // snackbar shown.
                    session.dismiss()
                }
            }
            12 -> {
                ((firstArg as SwipeState).animatable as AnimatedValue<Float, *>).animateTo(0f, secondArg as FloatAnimationSpec)
            }
            15 -> {
                val job = firstArg as Job
                // Suspends until the job finishes, whether it completes or is cancelled, so the
                // pending work never runs alongside it.
                job.join()
                val pendingWork = secondArg as PendingWork
                pendingWork.perform()
            }
            16 -> {
                val command = firstArg as KeyCommand
                val node = secondArg as InputFieldNode
                when (command) {
                    // Copy, paste and cut go to the selection controller; copy passes false, and
                    // any other command does nothing.
                    KeyCommand.COPY -> {
                        node.selectionController.copy(false)
                    }
                    KeyCommand.PASTE -> {
                        node.selectionController.paste()
                    }
                    KeyCommand.CUT -> {
                        node.selectionController.cut()
                    }
                    else -> Unit
                }
            }
            17 -> {
                val scope = receiver as InputSessionScope
                val node = secondArg as InputFieldNode
                InputSessions.start(
                    scope,
                    node.inputState,
                    node.layoutState,
                    node.inputOptions.resolve(node.optionsFlag),
                    node::onImeActionPerformed,
                    InputFieldAction(node, 12),
                    node.triggerEvents,
                    LocalReader.read(node, InputLocals.viewConfig) as InputViewConfig,
                    InputFieldHandler(node, 8)
                )
            }
            18 -> {
                val node = secondArg as ObservedNode
                val scope = receiver as CoroutineScope
                // Suspends for as long as the observed flow keeps emitting, handing each value to
                // the collector with this scope.
                SnapshotFlows.observe(NodeStateReader(node, 7)).collect(NodeStateCollector(6, node, scope))
            }
            19 -> {
                val task = firstArg as SyncTask
                val onComplete = secondArg as Function0<*>
                try {
                    SyncTask.collectEntries(task)
                } finally {
                    // Runs whether collecting returns or throws.
                    onComplete.invoke()
                }
            }
            else -> {
                val host = firstArg as RecomposerHost
                val view = secondArg as View
                try {
                    // Suspends until the host's state flow emits a value that matches the
                    // predicate.
                    host.stateFlow.first(StatePredicate(2, null, 2))
                } finally {
                    // Clears the tag only while it still points at this host, so a context another
                    // host set later is not removed.
                    if (ViewCompositionTags.compositionContextOf(view) === host) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
        }
        return Unit
    }
}
