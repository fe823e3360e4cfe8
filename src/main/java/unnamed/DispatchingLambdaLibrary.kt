/*
 * Runs one of several one-argument callbacks chosen by kind over five captured slots, each branch
 * casting its captures and argument to the types it needs. Kind 0 registers a result launcher and
 * returns a disposer over its holder, 1 fills a selection controller from a field and its node, 3
 * returns a set registration, 4 reads one drag event into velocity trackers and reports whether
 * one was read, and any other kind draws a text cursor over the drawn content.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as DispatchingLambda, moved
 * out of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class DispatchingLambdaLibrary : Function1<Any?, Any?> {

    /**
     * Fixed at construction; any value other than 0, 1, 3 and 4 runs the cursor-drawing branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fixes kind 3 and stores the second state in fourth and the first in fifth; invoke passes
     * fifth before fourth, which restores the order given here, so both places must change
     * together.
     */
    constructor(owner: Any?, firstSet: Set<*>, secondSet: Set<*>, firstState: ObservedState, secondState: ObservedState) {
        kind = 3
        first = owner
        second = firstSet
        third = secondSet
        fifth = firstState
        fourth = secondState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = first as LauncherHolder
                val registry = second as ResultRegistry
                val key = third as String
                val contract = fourth as ResultContract
                val callbackState = fifth as ObservedState
                // The launcher is stored in the holder before the disposer is built over that same
                // holder, so the disposer can reach it.
                holder.launcher = registry.register(key, contract, ResultCallbackLambda(callbackState, 0))
                return LauncherDisposeLambda(holder, 0)
            }

            1 -> {
                val value = first as FieldValue
                val owner = second as FieldNodeOwner
                val transformation = third as ValueTransformation
                val fieldState = fourth as FieldState
                val onValueChange = fifth as Function1<FieldValue, Unit>
                val controller = arg as SelectionController
                val node = owner.node
                controller.value = value
                controller.transformation = transformation
                controller.state = fieldState
                controller.onValueChange = onValueChange
                // Without a node, clipboard, toolbar and haptics all become null, while the value,
                // transformation, state and callback are still set.
                controller.clipboard = node?.clipboard
                controller.toolbar = node?.toolbar
                controller.haptics = if (node != null) {
                    LocalReads.currentValueOf(node, LocalKeys.haptics) as Haptics
                } else {
                    null
                }
                return Unit
            }


            3 -> {
                return SetRegistration(first, second as Set<*>, third as Set<*>, fifth as ObservedState, fourth as ObservedState)
            }

            4 -> {
                val node = first as DragGestureNode
                val accumulated = second as Ref.ObjectRef<DragDelta>
                val dragAmount = third as Ref.FloatRef
                val axisMapper = fourth as DragAxisMapper
                val moved = fifth as Ref.BooleanRef
                val target = arg as Float
                // At most one event is taken from the node's channel per call; when none is ready
                // nothing is changed and false is returned.
                val delta = DragGestureNode.nextDragEvent(node.eventChannel)
                if (delta != null) {
                    val trackers = node.velocityTrackers
                    val time = delta.uptimeMillis
                    // offset packs x in the high 32 bits and y in the low 32 bits
                    val offset = delta.offset
                    (trackers.xTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((offset shr 32).toInt()))
                    (trackers.yTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((offset and 0xffffffffL).toInt()))
                    val merged = accumulated.element.plus(delta)
                    accumulated.element = merged
                    // The drag amount is the merged offset mapped onto the axis and reversed when
                    // the mapper needs it; moved is rewritten on each event, so an amount that is
                    // about equal to the target turns it back to false.
                    dragAmount.element = axisMapper.reverseIfNeeded(axisMapper.toAxisValue(merged.offset))
                    moved.element = !FloatChecks.isApproximatelyZero(dragAmount.element - target)
                }
                return delta != null
            }


            else -> {
                val cursorState = first as CursorBlinkState
                val positionMapping = second as PositionMapping
                val value = third as FieldValue
                val layoutState = fourth as LayoutStateHolder
                val brush = fifth as CursorBrush
                val scope = arg as CursorDrawScope
                scope.drawContent()
                // While the blink alpha is exactly 0, only the content is drawn.
                val alpha = cursorState.alphaAnimation.currentValue()
                if (alpha != 0.0f) {
                    // selection packs the start offset in the high 32 bits
                    val selection = value.selection
                    val cursorOffset = positionMapping.originalToTransformed((selection shr 32).toInt())
                    // Without a layout result, the cursor falls back to an empty rectangle at the
                    // origin.
                    val layoutData = layoutState.layoutResult()?.value
                    val bounds = if (layoutData != null) {
                        layoutData.cursorRect(cursorOffset)
                    } else {
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke is 2 dp in pixels rounded down, and never below 1: at a density
                    // of 1.75 that is floor(3.5) = 3.
                    var strokeWidth = floor(scope.toPx(2.0f))
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val halfWidth = strokeWidth / 2.0f
                    var cursorX = bounds.left + halfWidth
                    // The x is kept half a stroke inside the drawing width: with a width of 100
                    // and a stroke of 3 it stays between 1.5 and 98.5, and when the width is too
                    // small the lower bound wins.
                    val maxX = Float.fromBits((scope.drawer.size() shr 32).toInt()) - halfWidth
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    val clampedX = if (cursorX < halfWidth) halfWidth else cursorX
                    // odd stroke widths are centred on a half pixel to stay crisp
                    val centerX = if (strokeWidth.toInt() % 2 == 1) {
                        // A 3 px stroke at x 10.7 is drawn at 10.5, while an even stroke of 2
                        // rounds the same x to 11.
                        floor(clampedX) + 0.5f
                    } else {
                        round(clampedX)
                    }
                    // Both points share the centred x in their high 32 bits and take the top or
                    // bottom in their low bits, so the line runs straight down the cursor's
                    // height.
                    val start = (centerX.toRawBits().toLong() shl 32) or (bounds.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (centerX.toRawBits().toLong() shl 32) or (bounds.bottom.toRawBits().toLong() and 0xffffffffL)
                    scope.drawer.drawLine(brush, start, end, strokeWidth, alpha)
                }
                return Unit
            }
        }
    }
}
