/*
 * A one-argument function object whose behaviour is chosen by kind, each branch casting receiver
 * and the argument to the types that branch expects. The branches are independent: string forms
 * for collections, map entries and edit commands, semantics and composition-local callbacks,
 * border drawing, scroll and I/O error callbacks, screen lookup and exception delegation. Branch 8
 * holds most of the logic: it turns a border node's width, shape and brush into a draw callback,
 * reusing a path, bitmap and canvas kept in the node's cache between calls. An unknown kind throws
 * IllegalArgumentException.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.unit.LayoutDirection
import java.io.IOException
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.internal.ExceptionsConstructorKt

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as ActionDispatcher2, moved out
 * of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class ActionDispatcher2Library(
    val receiver: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Builds kind 24, with command as the receiver that each formatted command is compared
     * against.
     */
    constructor(command: Callback, session: EditSession) : this(command, 24)

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val collection = receiver as BaseCollection
            // The identity check keeps a collection that contains itself from recursing into its
            // own toString.
            if (p0 === collection) "(this Collection)" else p0.toString()
        }
        1 -> {
            val map = receiver as AbstractPersistentMap
            val entry = p0 as Map.Entry<*, *>
            buildString {
                // Key and value are each replaced by the marker only when they are the map itself;
                // an entry 1 to 2 yields 1=2.
                append(if (entry.key === map) "(this Map)" else entry.key)
                append('=')
                append(if (entry.value === map) "(this Map)" else entry.value)
            }
        }
        2 -> {
            val node = receiver as Function2Node
            val store = p0 as PaymentStore
            val block = node.block
            val local = ContextLocal.key
            // The block receives the store plus the current value of ContextLocal.key read through
            // node.
            block.invoke(store, AppUtilsKt.readCompositionLocal(node, local))
            Unit
        }
        3 -> {
            val handleState = receiver as CursorHandleState
            val propertyReceiver = p0 as PropertyReceiver
            // Publishes a cursor handle at the state's current position, anchored in the middle,
            // with the final flag true.
            propertyReceiver.set(
                HandleProperties.handleInfo,
                HandleInfo(Handle.Cursor, handleState.position(), SelectionHandleAnchor.Middle, true)
            )
            Unit
        }
        8 -> {
            val node = receiver as BorderDrawNode
            val scope = p0 as DrawCacheScope
            val r = node.width
            // Falls back to SimpleDrawLambda(10) when the scaled width is negative or NaN, or the
            // smaller side of the draw size is zero or less.
            if (!(scope.density() * r >= 0f && SizeUtils.minDimension(scope.params.size()) > 0f)) {
                scope.onDraw(SimpleDrawLambda(10))
            } else {
                val maxDimension: Float
                // A zero width gives a 1-pixel stroke; otherwise the pixel width is rounded up, so
                // 1.5dp at density 2 is 3px.
                if (DpUtils.isEqual(node.width, 0.0f)) {
                    maxDimension = 1.0f
                } else {
                    maxDimension = ceil((scope.density() * node.width).toDouble()).toFloat()
                }
                // The stroke is capped at half the smaller side, rounded up: 10px on a 100x6 size
                // gives min(10, 3) = 3.
                val strokeWidth = minOf(maxDimension, ceil((SizeUtils.minDimension(scope.params.size()) / 2f).toDouble()).toFloat())
                val halfStroke = strokeWidth / 2f
                // Two floats packed into one long: first value in the high 32 bits, second in the low 32 bits.
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 4294967295L)
                // The inset size is the draw size less one full stroke, half on each side; 100x6
                // with stroke 3 gives 97x3 at top-left (1.5, 1.5), where a centred stroke stays
                // inside the bounds.
                val insetWidth = Float.fromBits((scope.params.size() shr 32).toInt()) - strokeWidth
                val insetHeight = Float.fromBits((scope.params.size() and 4294967295L).toInt()) - strokeWidth
                val size = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 4294967295L)
                val doubleStroke = strokeWidth * 2f
                // True when two strokes overflow the smaller side, so the border would cover the
                // whole shape: 100x5 gives stroke 3 and 6 > 5, and the branches below fill instead
                // of stroking.
                val drawImageRequired = doubleStroke > SizeUtils.minDimension(scope.params.size())
                val scale = node.shape.createOutline(scope.params.size(), scope.params.layoutDirection, scope)
                // Each outline type gets its own draw callback; any other type ends in
                // Unreachable.fail.
                if (scale is PathOutline) {
                    val brush = node.brush
                    val shaderBrush = scale.path
                    // When the border covers everything, the outline goes straight to
                    // DrawLambda(11) with no bitmap.
                    if (drawImageRequired) {
                        scope.onDraw(DrawLambda(11, scale, brush))
                    } else {
                        val config: Int
                        var tintFilterResult: TintFilter? = null
                        // With a brush, config 1 and a TintFilter of the brush's colour at full
                        // alpha are used; without one, config 0 and no filter.
                        if (brush != null) {
                            tintFilterResult =
                                TintFilter((Color.copyWithAlpha(brush.color, 1.0f)), 5)
                            config = 1
                        } else {
                            config = 0
                        }
                        val rect = shaderBrush.bounds()
                        val translateX = rect.left
                        val translateY = rect.top
                        // The cache is created once per node and its path reused across draws;
                        // reset below clears the previous draw's contours.
                        if (node.cache == null) {
                            node.cache = BorderCache()
                        }
                        val filterResult = node.cache!!
                        var cachePath = filterResult.path
                        if (cachePath == null) {
                            cachePath = CacheFactory.createPath()
                            filterResult.path = cachePath
                        }
                        cachePath.reset()
                        GraphicsPath.addRect(cachePath, rect)
                        // cachePath becomes the bounds rectangle combined with the outline through
                        // op 0, and is drawn in the second pass below.
                        cachePath.op(cachePath, shaderBrush, 0)
                        val bitmapRef = Ref.ObjectRef<BitmapHolder>()
                        // Bitmap dimensions are the bounds rounded up, so a width of 9.3 gives 10
                        // pixels, packed with width high and height low.
                        val imageResult = Math.ceil((rect.right - translateX).toDouble()).toInt()
                        val heightPx = Math.ceil((rect.bottom - translateY).toDouble()).toInt()
                        val packedSize = (imageResult.toLong() shl 32) or (heightPx.toLong() and 4294967295L)
                        val filterResult3 = node.cache!!
                        var imageBitmap = filterResult3.bitmap
                        var canvas = filterResult3.canvas
                        val currentConfig =
                            if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                        // An ARGB bitmap (config 0) can hold any content; otherwise the configs must match.
                        val configMatches: Boolean
                        if (currentConfig == null || currentConfig.value != 0) {
                            val currentConfig2 =
                                if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                            configMatches = currentConfig2 != null && config == currentConfig2.value
                        } else {
                            configMatches = true
                        }
                        // The cached bitmap and canvas are reused unless missing, smaller than the
                        // current draw size in either direction, or of a config that does not
                        // match.
                        val shouldRebuildCanvas = imageBitmap == null || canvas == null ||
                                Float.fromBits((scope.params.size() shr 32).toInt()) > imageBitmap.bitmap.width.toFloat() ||
                                Float.fromBits((scope.params.size() and 4294967295L).toInt()) > imageBitmap.bitmap.height.toFloat() ||
                                !configMatches

                        if (shouldRebuildCanvas) {
                            imageBitmap =
                                GraphicsFactory.createBitmap(
                                    (packedSize shr 32).toInt(),
                                    (packedSize and 4294967295L).toInt(),
                                    config
                                )
                            filterResult3.bitmap = imageBitmap
                            canvas = GraphicsFactory.createCanvas(imageBitmap)
                            filterResult3.canvas = canvas
                        }
                        val bitmapHolder = imageBitmap!!
                        val targetCanvas = canvas!!

                        var canvasScope = filterResult3.drawScope
                        if (canvasScope == null) {
                            canvasScope = CanvasScope()
                            filterResult3.drawScope = canvasScope
                        }
                        val drawContext = canvasScope.drawContext
                        val drawParams = canvasScope.params
                        val targetSize = GraphicsFactory.toSize(packedSize)
                        val layoutDirection: LayoutDirection = scope.params.layoutDirection
                        val drawingScope: DrawingScope = canvasScope
                        // The cached scope's density, direction, canvas and size are saved here
                        // and put back after drawing, so it carries no state into the next call.
                        val previousDensity = drawParams.density
                        val previousLayoutDirection = drawParams.layoutDirection
                        val previousCanvas = drawParams.canvas
                        val previousSize = drawParams.size
                        drawParams.density = scope
                        drawParams.layoutDirection = layoutDirection
                        drawParams.canvas = targetCanvas
                        drawParams.size = targetSize
                        targetCanvas.save()
                        // Fills the whole bitmap with black before the path is drawn.
                        DrawingScope.drawRectDefault(drawingScope, Color.black, targetSize, 0.0f, null, null, 58)
                        // Translating by minus the bounds' top-left moves the bounds to the bitmap
                        // origin; the finally block undoes it even when drawing throws.
                        val dx = -translateX
                        val dy = -translateY
                        (drawContext.transform as TransformImpl).translate(dx, dy)
                        try {
                            // The outline is stroked at twice the stroke width, since a stroke is
                            // centred on the path and only its inner half lies within the outline.
                            DrawingScope.drawPathDefault(drawingScope, shaderBrush, brush, 0f, StrokeStyle(doubleStroke, 0f, 0, 0, null, 30), 52)

                            // Scales by one extra pixel per axis about the centre, so a 100-pixel
                            // width scales by 1.01, before drawing cachePath; save, restore and
                            // setSize keep the transform and size from leaking out.
                            val scaleX = (Float.fromBits((drawingScope.size() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((drawingScope.size() shr 32).toInt())
                            val scaleY = (Float.fromBits((drawingScope.size() and 4294967295L).toInt()) + 1.0f) /
                                    Float.fromBits((drawingScope.size() and 4294967295L).toInt())
                            val pivot = drawingScope.center()
                            val savedSize = drawContext.size()
                            drawContext.canvas().save()
                            try {
                                (drawContext.transform as TransformImpl).scale(scaleX, scaleY, pivot)
                                DrawingScope.drawPathDefault(drawingScope, cachePath, brush, 0f, null, 28)
                            } finally {
                                drawContext.canvas().restore()
                                drawContext.setSize(savedSize)
                            }
                        } finally {
                            (drawContext.transform as TransformImpl).translate(-dx, -dy)
                        }
                        targetCanvas.restore()
                        drawParams.density = previousDensity
                        drawParams.layoutDirection = previousLayoutDirection
                        drawParams.canvas = previousCanvas
                        drawParams.size = previousSize
                        // The finished bitmap is prepared for drawing and handed through bitmapRef
                        // to BitmapDrawLambda with the bounds, size and tint filter.
                        bitmapHolder.bitmap.prepareToDraw()
                        bitmapRef.element = bitmapHolder
                        scope.onDraw(BitmapDrawLambda(rect, bitmapRef, packedSize, tintFilterResult, 0))
                    }
                } else if (scale is RoundRectOutline) {
                    val brush = node.brush
                    val roundRect = scale.roundRect
                    // A round rect for which isSimple holds is drawn directly as a stroked round
                    // rect at the inset top-left and size; others go through a path.
                    if (RoundRectUtils.isSimple(roundRect)) {
                        val topLeftRadius = roundRect.topLeftRadius
                        val stroke = StrokeStyle(strokeWidth, 0f, 0, 0, null, 30)
                        scope.onDraw(
                            RoundRectDrawLambda(
                                drawImageRequired,
                                brush,
                                topLeftRadius,
                                halfStroke,
                                strokeWidth,
                                topLeft,
                                size,
                                stroke
                            )
                        )
                    } else {
                        if (node.cache == null) {
                            node.cache = BorderCache()
                        }
                        val filterResult = node.cache!!
                        var localPath = filterResult.path
                        if (localPath == null) {
                            localPath = CacheFactory.createPath()
                            filterResult.path = localPath
                        }
                        localPath.reset()
                        GraphicsPath.addRoundRect(localPath, roundRect)
                        // Unless the border covers everything, an inner round rect inset by the
                        // stroke on every side, each radius shrunk by it, is combined with the
                        // outer path through op 0; 0..100 by 0..40 with stroke 3 gives 3..97 by
                        // 3..37.
                        if (!drawImageRequired) {
                            val innerPath = CacheFactory.createPath()
                            val innerRight = roundRect.right - roundRect.left - strokeWidth
                            val innerBottom = roundRect.bottom - roundRect.top - strokeWidth
                            val innerTopLeft = CornerRadii.shrink(roundRect.topLeftRadius, strokeWidth)
                            val innerTopRight = CornerRadii.shrink(roundRect.topRightRadius, strokeWidth)
                            val innerBottomLeft = CornerRadii.shrink(roundRect.bottomLeftRadius, strokeWidth)
                            val innerBottomRight = CornerRadii.shrink(roundRect.bottomRightRadius, strokeWidth)
                            GraphicsPath.addRoundRect(
                                innerPath,
                                ItemKey(
                                    strokeWidth, strokeWidth,
                                    innerRight,
                                    innerBottom,
                                    innerTopLeft,
                                    innerTopRight,
                                    innerBottomRight,
                                    innerBottomLeft
                                )
                            )
                            localPath.op(localPath, innerPath, 0)
                        }
                        scope.onDraw(DrawLambda(10, localPath, brush))
                    }
                } else if (scale is RectOutline) {
                    val brush = node.brush
                    // A plain rect either fills the whole draw size from the origin, where 0L
                    // packs (0f, 0f), or strokes the inset rectangle.
                    val rectTopLeft = if (drawImageRequired) 0L else topLeft
                    val rectSize = if (drawImageRequired) scope.params.size() else size
                    val style = if (drawImageRequired) FillStyle.instance else StrokeStyle(strokeWidth, 0f, 0, 0, null, 30)
                    scope.onDraw(RectDrawLambda(brush, rectTopLeft, rectSize, style))
                } else {
                    // No other outline type is expected; fail is called and the branch yields
                    // null.
                    Unreachable.fail()
                    null
                }
            }
        }
        10 -> {
            val channel = receiver as ReceiveChannel<*>
            // The throwable may be null here.
            val th = p0 as Throwable?

            BroadcastKt.a(channel, th)
        }
        20 -> {
            val model = receiver as ViewModel2
            val delta = p0 as Float

            val position = model.scroller.position

            // Adds the drag delta to the scroller's current position.
            position.update(position.current.floatValue() + delta)
            Unit
        }
        21 -> {
            val cache = receiver as DiskJournalCache
            val e = p0 as IOException

            // An IOException only sets the cache's error flag; it is not rethrown.
            cache.hasErrors = true
            Unit
        }

        22 -> {
            val journal = receiver as BufferedDiskJournal
            val e = p0 as IOException

            // As in kind 21, the journal's error flag is set and the exception is not rethrown.
            journal.hasErrors = true
            Unit
        }

        24 -> {
            val current = receiver as Callback
            val command = p0 as Callback
            // Marks the command identical to the receiver with " > " and pads every other one with
            // three spaces so lines align.
            val str = if (current === command) " > " else "   "
            val fr = when {
                // Text commands show the text's length rather than the text, with the cursor
                // position closed by ')'.
                command is CommitTextCommand -> {
                    val builder = StringBuilder("CommitTextCommand(text.length=")
                    builder.append(command.annotatedText.text.length)
                    builder.append(", newCursorPosition=")
                    StringBuilders.appendAndClose(builder, command.newCursorPosition, ')')
                }

                command is SetComposingTextCommand -> {
                    val builder = StringBuilder("SetComposingTextCommand(text.length=")
                    builder.append(command.annotatedText.text.length)
                    builder.append(", newCursorPosition=")
                    StringBuilders.appendAndClose(builder, command.newCursorPosition, ')')
                }

                command is ComposingRegionCommand -> command.toString()

                command is IntPair -> command.toString()

                command is DeleteTextCommand -> command.toString()

                command is SelectionCommand -> command.toString()

                command is FinishComposingCommand -> "FinishComposingTextCommand()"

                command is DeleteAllTextCommand -> "DeleteAllCommand()"

                else -> {
                    // A class with no simple name gets the anonymous label.
                    val simpleName = command::class.simpleName
                    "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                }
            }
            str + fr
        }

        25 -> {
            val registry = receiver as ScreenRegistry
            // Looks up the spec by the screen's runtime class; a null screen throws at p0!!.
            val spec = registry.specs.get(p0!!::class) as? ScreenSpec
            registry.instances.get(p0)
            // With a spec, the entry gets the screen, its key, its arguments and its content;
            // without one, an error is logged and null returned.
            if (spec != null) {
                DialogEntry(p0, spec.keyOf.invoke(p0), spec.argumentsOf.invoke(p0) as Map<*, *>, spec.content)
            } else {
                Logger2.error(StringConcat.prefixed(p0, "Unknown screen "))
                null
            }
        }
        26 -> {
            val method = receiver as Method
            val th = p0 as Throwable

            // Passes the method and throwable to ExceptionsConstructorKt.d and returns its result.
            ExceptionsConstructorKt.d(method, th)
        }

        else -> throw IllegalArgumentException("ActionDispatcher2Library kind $kind")
    }
}
