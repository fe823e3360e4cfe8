/*
 * Handles each emitted value according to kind, casting owner and target to what that kind
 * expects. Kind 1 forwards values downstream while keeping a queue in step and, under DROP_OLDEST,
 * swallowing values found in a skipped set. Kind 2 reads list layout snapshots and calls a stored
 * callback with EndReached when the last item comes into view. Kind 5 runs the host's current
 * callback, then shows or hides. Any other kind throws IllegalArgumentException.
 */
package unnamed

import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.foundation.lazy.LazyListItemInfo as PositionedItem
import androidx.compose.foundation.lazy.LazyListItemInfo as VisibleItem
import androidx.compose.foundation.lazy.LazyListLayoutInfo as ListLayoutSnapshot
import androidx.compose.runtime.MutableIntState as ScrollHandler
import unnamed.DismissableSnackbarHost as EventHost

class MultiCaseCollector(
    val kind: Int,
    val owner: Any?,
    val target: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                // Once the collecting coroutine is cancelled, kind 1 ignores values, leaving the
                // queue and the skipped set as they were.
                if (coroutineContext.isActive) {
                    val channelResult = owner as BufferedEmitter
                    val access = channelResult.skipped
                    val downstream = target as FlowCollector<Any?>
                    val deque = channelResult.queued
                    when (channelResult.overflow) {
                        BufferOverflow.DROP_OLDEST -> {
                            // Values already in the skipped set are consumed instead of being forwarded.
                            if ((access.value as LinkedBlockingDeque<Any?>).contains(value)) {
                                (access.value as LinkedBlockingDeque<Any?>).remove(value)
                            } else {
                                // The value leaves the queue before it is forwarded downstream.
                                deque.remove(value)
                                downstream.emit(value)
                            }
                        }

                        else -> {
                            deque.remove(value)
                            downstream.emit(value)
                        }
                    }
                }
            }

            2 -> {
                val event = value as ListLayoutSnapshot
                val controller = owner as ScrollHandler
                val activeItem = event.visibleItems.lastOrNull() as VisibleItem?
                val activeIndex = (activeItem as PositionedItem?)?.index ?: -1
                // Example: 10 items with index 9 visible last gives nearEnd true; no visible items
                // gives -1, which counts as the end only for an empty list.
                val nearEnd = activeIndex >= event.totalItemCount - 1
                // Comparing with the stored index makes EndReached fire once per arrival at the
                // end, not on every layout pass.
                if (nearEnd && activeIndex != controller.currentIndex()) {
                    ((target as LazyHolder).value as (Any?) -> Any?).invoke(EndReached.instance)
                }
                // The index is stored on every pass, -1 included, so scrolling away and back fires
                // again.
                controller.setCurrentIndex(activeIndex)
            }

            5 -> {
                val command = value as HostEvent
                val holder = owner as EventHost
                val callback = holder.current.value as Callback3?
                callback?.run()
                // A ShowEvent is handled in a new coroutine in the target scope, so emit returns
                // without waiting for it.
                if (command is ShowEvent) {
                    (target as CoroutineScope).launch(
                        block = CoroutineTaskLambda(
                            holder,
                            command,
                            null,
                            8
                        )
                    )
                } else if (command == HideEvent.instance) {
                    val callback = holder.current.value as Callback3?
                    callback?.run()
                } else {
                    Unreachable.fail()
                }
            }

            else -> throw IllegalArgumentException("MultiCaseCollector kind $kind")
        }
    }
}
