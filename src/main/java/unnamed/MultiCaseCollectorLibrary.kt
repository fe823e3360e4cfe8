/*
 * Collects a stream of values and reacts according to kind, fixed at construction, which decides
 * what owner and target are cast to. Kind 0 keeps a list of live focus interactions and mirrors
 * whether it is empty into a node's focused flag. Kind 3 sends presses to a ripple node and turns
 * hover, focus and drag interactions into a highlight layer whose alpha is animated in the target
 * coroutine scope. Kind 4 and every other kind take a packed long value and either launch an
 * offset animation in the target scope or snap to the value at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * The library flow collectors R8 gathered with the app's collectors as MultiCaseCollector, moved out
 * of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class MultiCaseCollectorLibrary(
    val kind: Int,
    val owner: Any?,
    val target: Any?
) : FlowCollector<Any?> {
    /**
     * Never returns a value. The casts assume each kind was built with the matching owner and
     * target, and a mismatch throws ClassCastException on the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val command = value as UserInteraction
                // The list is owned by the caller and survives across emissions, so it holds every
                // FocusGained whose FocusLost has not arrived yet.
                val activeTools = owner as ArrayList<UserInteraction>
                if (command is FocusGained) {
                    activeTools.add(command)
                } else if (command is FocusLost) {
                    // Removal finds the FocusGained that the FocusLost carries, so it depends on
                    // that original event object being the one stored.
                    activeTools.remove(command.focus)
                }
                val hasActiveTools = activeTools.isNotEmpty()
                val viewModel = target as FocusAwareNode
                // Refreshes only when the flag actually flips. For example, two gains followed by
                // one loss leave one entry, so the flag stays true and no refresh happens.
                if (hasActiveTools != viewModel.focused) {
                    viewModel.focused = hasActiveTools
                    viewModel.refresh()
                }
            }

            3 -> {
                val command = value as UserInteraction
                val screenData = owner as InteractionRippleNode
                if (command is PressEvent) {
                    // Presses that arrive before the node is ready are held in pendingPresses
                    // instead of being dropped.
                    if (screenData.ready) {
                        screenData.handlePress(command)
                    } else {
                        screenData.pendingPresses.add(command)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var model = screenData.highlight
                    // The highlight layer is created lazily on the first non-press interaction. It
                    // copies bounded and alphaSource from the node and starts with alpha at 0f. It
                    // is created before the interaction type is checked, so even an interaction
                    // that returns early below leaves a layer on the node.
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
                    // Insertion order matters: the last element is the interaction that drives the
                    // highlight. Each end or cancel event removes the start event it carries.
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
                        // Any interaction not handled above returns here without changing the list
                        // or the current interaction.
                        if (command !is DragCancelled) {
                            return
                        }
                        orderedCommands.remove(command.start)
                    }
                    val latestCommand = orderedCommands.lastOrNull()
                    // Starts a new animation only when the newest interaction differs from the one
                    // last animated, so repeated events with the same outcome launch nothing.
                    if ((model.current as UserInteraction?) != latestCommand) {
                        if (latestCommand != null) {
                            (model.alphaSource as AlphaSource).invoke()
                            // Picks the target value passed to the launched block: 0.08f for
                            // hover, 0.1f for focus, 0.16f for drag. For example, hover then focus
                            // gives 0.1f, and a later focus loss falls back to hover's 0.08f.
                            val previousLength = if (latestCommand is HoverEntered) 0.08f
                            else if (latestCommand is FocusGained) 0.1f
                            else if (latestCommand is DragStarted) 0.16f
                            else 0f
                            // Hover keeps the standard tween. Focus and drag both build
                            // CacheKey2(45, 0, ...).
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
                            // The list is now empty, so the transition out depends on what was
                            // showing. Drag builds CacheKey2(150, 0, ...), and any other
                            // interaction keeps the standard tween.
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
                        // Recorded after the launch so that the next emission compares against the
                        // interaction just animated, including null once everything has ended.
                        model.current = latestCommand
                    }
                }
            }

            4 -> {
                // The incoming value is a long that packs two 32-bit halves.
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
                    // Snaps with a new holder wrapping the incoming long, so no animation runs.
                    item.snapTo(LongValueHolder(spec))
                }
            }

            else -> {
                // Any kind other than 0, 3 and 4 reaches this branch and casts owner to
                // MagnifierNode.
                val spec = (value as LongValueHolder).packedValue
                val item = owner as MagnifierNode
                // The same test as kind 4, applied to the node's magnifierSpec. The mask clears
                // the top bit of each half before the comparison with the constant, so a
                // difference in those bits alone does not change the outcome.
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
                    // Snaps the node's spec rather than the node itself.
                    spring.snapTo(LongValueHolder(spec))
                }
            }
        }
    }
}
