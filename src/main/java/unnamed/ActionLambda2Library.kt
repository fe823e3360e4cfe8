/*
 * Runs one of many unrelated one-argument callbacks, chosen by the kind fixed at construction, on
 * the captured target and the argument passed to invoke. Each branch casts both values to the
 * types it needs and returns Unit, a Boolean, a String or a built value. Kinds share no state with
 * each other, except that kind 14 reads and sets the global SignalGate flag. Any kind with no
 * branch of its own falls to the shadow branch at the end.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import android.view.View

import androidx.compose.ui.node.TraversableNode

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as ActionLambda2, moved out of
 * it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class ActionLambda2Library(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * A target or argument of the wrong type for its kind throws ClassCastException at the first
     * cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                val scope = p1 as RulerScope
                val view = (target as InsetsRulerNode).view
                // Rulers are provided only while at least one insets animation is running;
                // otherwise the scope is left untouched.
                if (view.getInsetsListener().animations.count() > 0) {
                    scope.modified = true
                    val node = scope.node
                    val coordinates = node.coordinates()
                    // Origin not yet known: take it from the current coordinates
                    if (Size.equalsPacked(scope.origin, 9223372034707292159L)) {
                        // Origin and size are recorded only while the origin still equals that
                        // packed value, so later calls keep the first position taken.
                        scope.origin = LogUtil3.round(coordinates.localToRoot(0L))
                        scope.size = coordinates.size()
                    }
                    // A measure pass is scheduled on the node's owner before the ruler values are
                    // provided.
                    node.owner().measureScheduler.schedule()
                    val packedSize = coordinates.size()
                    val valuesMap = view.getInsetsListener().insetsValues
                    // The size is packed with the width in the high 32 bits and the height in the
                    // low 32. For example, 0x0000019000000320 gives width 400 and height 800.
                    val width = (packedSize shr 32).toInt()
                    val height = (packedSize and 0xffffffffL).toInt()
                    for (type in InsetsRulers.types) {
                        val values = valuesMap.valueFor(type) as InsetsValues
                        InsetsRulers.provide(scope, (type as InsetsTypeRulers).current, values.currentInsets, width, height)
                        // Current and maximum rulers are provided for every insets type, but
                        // source and target rulers only while that type is animating.
                        if (values.isAnimating.value as Boolean) {
                            InsetsRulers.provide(scope, values.sourceRulers, values.sourceInsets, width, height)
                            InsetsRulers.provide(scope, values.targetRulers, values.targetInsets, width, height)
                        }
                        InsetsRulers.provide(scope, (type as InsetsTypeRulers).maximum, values.maximumInsets, width, height)
                    }
                    val rectStates = view.getInsetsListener().rectStates
                    if (rectStates.isNotEmpty()) {
                        val rectRulers = view.getInsetsListener().rectRulers
                        val content = rectStates.content
                        val count = rectStates.size
                        // States and rulers are paired by index, so rectRulers must have at least
                        // as many entries as rectStates.
                        for (index in 0 until count) {
                            val state = content[index] as LazyValue
                            val rulers = rectRulers.get(index) as RectRulers
                            val rect = state.value as Rect
                            scope.provide(rulers.left(), rect.left)
                            scope.provide(rulers.top(), rect.top)
                            scope.provide(rulers.right(), rect.right)
                            scope.provide(rulers.bottom(), rect.bottom)
                        }
                    }
                }
                Unit
            }
            2 -> {
                // Returns whether the captured scatter map holds the item's key.
                val item = p1 as ResourceItem
                (target as ScatterMapBase).containsKey(item.key)
            }
            3 -> ResourceResolver.resolve(p1 as ResourceItem, target as Resources)
            // Uses the argument's equals, so a null argument matches only a null target.
            4 -> p1 == target
            5 -> {
                // The argument is only type-checked; the result is always the target's default
                // value.
                p1 as LayoutSlot
                (target as SlotDefaults).defaultValue
            }
            6 -> {
                val color = p1 as LabComponents
                val rawLightness = color.lightness
                // Lightness and alpha are clamped to 0..1 and both colour axes to -0.5..0.5. For
                // example, lightness 1.3 becomes 1.0, greenRed -0.7 becomes -0.5, and 0.2 stays
                // 0.2.
                val low = 0.0f
                val lightnessFloor = if (rawLightness < low) low else rawLightness
                val high = 1.0f
                val lightness = if (lightnessFloor > high) high else lightnessFloor
                val rawGreenRed = color.greenRed
                val axisLow = -0.5f
                val greenRedFloor = if (rawGreenRed < axisLow) axisLow else rawGreenRed
                val axisHigh = 0.5f
                val greenRed = if (greenRedFloor > axisHigh) axisHigh else greenRedFloor
                val rawBlueYellow = color.blueYellow
                val blueYellowFloor = if (rawBlueYellow < axisLow) axisLow else rawBlueYellow
                val blueYellow = if (blueYellowFloor > axisHigh) axisHigh else blueYellowFloor
                val rawAlpha = color.alpha
                val alphaFloor = if (rawAlpha < low) low else rawAlpha
                val alpha = if (alphaFloor > high) high else alphaFloor
                // The clamped Lab colour is converted into the captured colour space and wrapped
                // as a packed colour.
                val packed = PackedColor.convert(
                    ColorBuilder.fromComponents(lightness, greenRed, blueYellow, alpha, ColorSpaceCatalog.lab),
                    target as ColorSpace2
                )
                PackedColor(packed)
            }
            7 -> {
                // A null throwable does nothing; any non-null one cancels the captured signal.
                if ((p1 as Throwable?) != null) (target as CancellationSignal).cancel()
                Unit
            }
            8 -> {
                p1 as ScopeEvent
                val owner = target as EventOwner
                // The event only passes the cast; the result is built from the owner alone, with
                // kind 6.
                LazyResult(owner, 6)
            }
            // True when the argument differs from the holder's current selection.
            9 -> p1 != (target as SelectionHolder).selected.value
            // The alpha is read from the state on each call, so later changes to the state apply
            // the next time this runs.
            10 -> {
                (p1 as ViewState).setAlpha(((target as MutableState).value as Number).toFloat())
                Unit
            }
            11 -> {
                val cause = p1 as Throwable?
                val session = target as SessionScope
                val lazyConnection = session.lazyConnection
                // The failure is sent before the connection closes. The lazy connection is closed
                // only if it was already created, so none is built just to be closed.
                if (cause != null) session.events.send(FailureEvent(cause))
                if (lazyConnection.isInitialized()) (lazyConnection.value as ClosableConnection).close()
                Unit
            }
            12 -> {
                val entry = p1 as Map.Entry<*, *>
                val names: Iterable<Any?> = target as Collection<Any?>
                val value = entry.value as View
                // Only the entry's view matters: true when its transition name is among the
                // captured names.
                names.contains(value.transitionName)
            }
            13 -> {
                val dropNode = p1 as DragAndDropTargetNode
                // Detached nodes skip their whole subtree. Attached ones end their active target
                // with the captured drop event and clear it and any pending event, and traversal
                // then continues.
                if (!dropNode.node.isAttached) {
                    TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    dropNode.activeTarget?.onEnded(target as DropEvent)
                    dropNode.activeTarget = null
                    dropNode.pendingEvent = null
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }
            14 -> {
                // The flag is shared by every instance, so only the call that flips it from false
                // to true sends. trySend does not suspend, and its result is ignored.
                if (SignalGate.signalled.compareAndSet(false, true)) {
                    (target as Channel<Unit>).trySend(Unit)
                }
                Unit
            }
            15 -> {
                val scope = p1 as RenderScope
                val floatTarget = target as FloatTarget
                val layer = floatTarget.layer
                // The layer is applied only when the target is enabled, attached and has a layer;
                // otherwise it draws directly.
                if (floatTarget.isEnabled && floatTarget.isAttached && layer != null) {
                    val drawContext = scope.drawContext()
                    val savedSize = drawContext.currentSize()
                    // The save is paired with the restore in finally, so the canvas and size come
                    // back even if drawing throws.
                    drawContext.canvas().save()
                    try {
                        ((drawContext.delegate as MultiRoleAdapter).value as AuthenticatorCheck).canvas().applyLayer(layer)
                        floatTarget.draw(scope)
                    } finally {
                        HashUtils.restore(drawContext, savedSize)
                    }
                } else {
                    floatTarget.draw(scope)
                }
                Unit
            }
            16 -> {
                val scope = p1 as RenderScope
                val style = target as StyleSource
                val canvas = scope.drawContext().canvas()
                val block = style.drawBlock
                // With no draw block set, nothing is drawn.
                if (block != null) {
                    block.invoke(canvas, scope.drawContext().owner as FloatTarget)
                }
                Unit
            }
            17 -> {
                val info = p1 as LayoutInfo
                val callbacks = target as LayoutCallbacks
                // The callbacks are updated first, then the optional listener receives the same
                // info.
                callbacks.update(info)
                val listener = callbacks.onChanged
                if (listener != null) listener.invoke(info)
                Unit
            }
            18 -> {
                val session = p1 as InputSession
                val connection = session.connection
                // The connection is closed and cleared so the session no longer holds it.
                if (connection != null) {
                    connection.closeConnection()
                    session.connection = null
                }
                val queue = target as PendingQueue
                val sessions = queue.sessions
                val items = sessions.items
                var index = -1
                // This is a linear search with ==, so only the first matching entry is removed.
                for (i in 0 until sessions.size) {
                    if ((items[i] as WeakObjectRef) == session) {
                        index = i
                        break
                    }
                }
                if (index >= 0) sessions.removeAt(index)
                // onEmpty runs whenever the list ends up empty, even if the session was not found
                // and the list was empty already.
                if (sessions.size == 0) {
                    queue.onEmpty.invoke()
                }
                Unit
            }
            20 -> {
                val file = p1 as File
                val targetScope = target as CoroutineScope
                // Builds a lock manager for the file on the captured scope's coroutine context.
                FileLockManager(targetScope.coroutineContext, file)
            }
            21 -> {
                val entry = p1 as pi5
                (target as ListHolder).add(entry)
                // The add result is not checked; this branch returns true.
                true
            }
            // A collection that contains itself prints "(this)" for that element instead of
            // recursing forever.
            22 -> if (p1 !== (target as ItemList)) p1.toString() else "(this)"
            23 -> if (p1 !== (target as ItemSet)) p1.toString() else "(this)"
            24 -> {
                val scope = p1 as RenderScope
                (target as Painter).onDraw(scope)
                Unit
            }
            25 -> if (p1 !== (target as ItemMap)) p1.toString() else "(this)"
            26 -> {
                DrawUtils.setRole(p1 as DrawScope, (target as RoleSpec).role)
                Unit
            }
            27 -> {
                val scope = p1 as DrawScope
                val text = target as String
                // The text is stored as a one-element list under the text key.
                scope.set(DrawKeys.textKey, ListFactory.singletonList(text))
                Unit
            }
            28 -> {
                (p1 as MutableList<Any?>).add((target as MeasureSource).invoke() as Float)
                true
            }
            else -> {
                // Kinds 0, 19 and any unlisted number end up here. The elevation is scaled by
                // density: 4 at density 2.5 gives 10.
                val ng = p1 as ViewState
                val shadow = target as ShadowModifier
                val elevation = shadow.elevation
                ng.setElevation(ng.densityProvider.density() * elevation)
                ng.setShape(shadow.shape)
                ng.setClip(shadow.clip)
                ng.setAmbientColor(shadow.ambientColor)
                ng.setSpotColor(shadow.spotColor)
                Unit
            }
        }
    }
}
