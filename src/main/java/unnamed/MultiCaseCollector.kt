package unnamed

import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector serves several cases chosen by kind. The owner and target are cast differently in
 * each case, so pairing them with the wrong kind throws ClassCastException at emit.
 */
class MultiCaseCollector(
    val kind: Int,
    val owner: Any?,
    val target: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val command = value as UserInteraction
                val activeTools = owner as ArrayList<UserInteraction>
                // A FocusLost removes the FocusGained it refers to. The node counts as focused
                // while any gain is still unmatched. For example, two gains and one loss leave it
                // focused.
                if (command is FocusGained) {
                    activeTools.add(command)
                } else if (command is FocusLost) {
                    activeTools.remove(command.focus)
                }
                val hasActiveTools = activeTools.isNotEmpty()
                val viewModel = target as FocusAwareNode
                // Refresh only when the focused flag actually flips, not on every event.
                if (hasActiveTools != viewModel.focused) {
                    viewModel.focused = hasActiveTools
                    viewModel.refresh()
                }
            }

            1 -> {
                // Once the collecting coroutine is no longer active, values are dropped without
                // being forwarded.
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
                                // The value leaves the queue before emit, which may suspend, so
                                // the queue does not hold it while downstream handles it.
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
                // Uses the index of the last visible item, or -1 when nothing is visible.
                val activeItem = event.visibleItems.lastOrNull() as VisibleItem?
                val activeIndex = (activeItem as PositionedItem?)?.index ?: -1
                // With no items and nothing visible, -1 >= -1 holds, so an empty list also counts
                // as near the end.
                val nearEnd = activeIndex >= event.totalItemCount - 1
                // Fires only when the last visible index changes. For example, with 20 items the
                // first snapshot ending at 19 fires, and later snapshots still at 19 do not.
                if (nearEnd && activeIndex != controller.currentIndex()) {
                    ((target as LazyHolder).value as (Any?) -> Any?).invoke(EndReached.instance)
                }
                // The index is recorded on every snapshot, so moving away from the end and back
                // fires again.
                controller.setCurrentIndex(activeIndex)
            }

            3 -> {
                val command = value as UserInteraction
                val screenData = owner as InteractionRippleNode
                // Presses that arrive before the node is ready are queued rather than dropped.
                if (command is PressEvent) {
                    if (screenData.ready) {
                        screenData.handlePress(command)
                    } else {
                        screenData.pendingPresses.add(command)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var model = screenData.highlight
                    // The highlight layer is created on the first non-press interaction and starts
                    // fully transparent.
                    if (model == null) {
                        val defaultWidth = screenData.bounded
                        val dashValue = screenData.alphaSource
                        model = HighlightLayer()
                        model.bounded = defaultWidth
                        model.alphaSource = dashValue
                        model.alpha = Illuminant.create(0f)
                        model.interactions = ArrayList<UserInteraction>()
                        UiUtils.invalidateNode(screenData)
                        screenData.highlight = model
                    }
                    // Interactions stay in arrival order, and the most recent unmatched one
                    // decides the highlight.
                    val orderedCommands = model.interactions as ArrayList<UserInteraction>
                    if (command is HoverEntered) {
                        orderedCommands.add(command)
                    } else if (command is HoverExited) {
                        orderedCommands.remove(command.enter)
                    } else if (command is FocusGained) {
                        orderedCommands.add(command)
                    } else if (command is FocusLost) {
                        orderedCommands.remove(command.focus)
                    } else if (command is DragStarted) {
                        orderedCommands.add(command)
                    } else if (command is DragStopped) {
                        orderedCommands.remove(command.start)
                    } else {
                        // Interaction types not listed here leave the highlight unchanged.
                        if (command !is DragCancelled) {
                            return
                        }
                        orderedCommands.remove(command.start)
                    }
                    val latestCommand = orderedCommands.lastOrNull()
                    // An animation starts only when the topmost interaction differs from the one
                    // already shown.
                    if ((model.current as UserInteraction?) != latestCommand) {
                        if (latestCommand != null) {
                            (model.alphaSource as AlphaSource).invoke()
                            // Target alpha by type: hover 0.08, focus 0.1, drag 0.16.
                            val previousLength = if (latestCommand is HoverEntered) 0.08f
                            else if (latestCommand is FocusGained) 0.1f
                            else if (latestCommand is DragStarted) 0.16f
                            else 0f
                            // Hover keeps the standard tween, while focus and drag use a 45-unit
                            // duration.
                            var transition: CacheKey2 = DefaultTweens.standard
                            if (latestCommand !is HoverEntered) {
                                if (latestCommand is FocusGained) {
                                    transition = CacheKey2(
                                        45,
                                        0,
                                        MotionTokens.defaultSpec
                                    )
                                } else if (latestCommand is DragStarted) {
                                    transition = CacheKey2(
                                        45,
                                        0,
                                        MotionTokens.defaultSpec
                                    )
                                }
                            }
                            scope.launch(
                                block = ScopedSuspendLambda2(
                                    model,
                                    previousLength,
                                    transition,
                                    null,
                                    1
                                )
                            )
                        } else {
                            // When no interaction remains, the fade-out timing follows the
                            // interaction that was showing. A drag fades over 150 units,
                            // everything else uses the standard tween.
                            val previousCommand = model.current as UserInteraction?
                            var transition: CacheKey2 = DefaultTweens.standard
                            if (previousCommand !is HoverEntered && previousCommand !is FocusGained) {
                                if (previousCommand is DragStarted) {
                                    transition = CacheKey2(
                                        150,
                                        0,
                                        MotionTokens.defaultSpec
                                    )
                                }
                            }
                            scope.launch(
                                block = CoroutineTaskLambda(
                                    model,
                                    transition,
                                    null,
                                    12
                                )
                            )
                        }
                        // Recorded after launching, so the next change is compared against this
                        // interaction.
                        model.current = latestCommand
                    }
                }
            }

            4 -> {
                // The Long packs two 32-bit halves, and the check below reads the lower half as a
                // Float.
                val spec = (value as LongValueHolder).packedValue
                val item = owner as SpinnerViewModel
                // Animate when both values are specified and their lower halves differ; otherwise snap.
                if (
                    (item.currentValue() as LongValueHolder).packedValue.and(0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L &&
                    spec.and(0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L &&
                    Float.fromBits((item.currentValue() as LongValueHolder).packedValue.and(0xFFFFFFFFL).toInt()) !=
                    Float.fromBits(spec.and(0xFFFFFFFFL).toInt())
                ) {
                    (target as CoroutineScope).launch(
                        block = OffsetAnimationLambda(item, spec, null, 0)
                    )
                } else {
                    item.snapTo(LongValueHolder(spec))
                }
            }

            5 -> {
                val command = value as HostEvent
                val holder = owner as EventHost
                val callback = holder.current.value as Callback3?
                callback?.run()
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
                    // Any host event other than show or hide is treated as impossible.
                    Unreachable.fail()
                }
            }

            else -> {
                // Same animate-or-snap rule as kind 4, applied to the magnifier's spec.
                val spec = (value as LongValueHolder).packedValue
                val item = owner as MagnifierNode
                val spring = item.magnifierSpec
                if (
                    (spring.currentValue() as LongValueHolder).packedValue.and(0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L &&
                    spec.and(0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L &&
                    Float.fromBits((spring.currentValue() as LongValueHolder).packedValue.and(0xFFFFFFFFL).toInt()) !=
                    Float.fromBits(spec.and(0xFFFFFFFFL).toInt())
                ) {
                    (target as CoroutineScope).launch(
                        block = OffsetAnimationLambda(item, spec, null, 2)
                    )
                } else {
                    spring.snapTo(LongValueHolder(spec))
                }
            }
        }
    }
}
