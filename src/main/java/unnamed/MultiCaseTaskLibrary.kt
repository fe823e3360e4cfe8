/*
 * Runs one of several unrelated no-argument tasks picked by tag, each casting the single input
 * field to the type its tag expects. Tag 0 parses an SVG, sizes it to the requested target and
 * wraps it as a drawable or bitmap result, returning null whenever the document has no root. Tags
 * 1 and 2 hand the input to the test scheduler and main dispatcher. Tags 4 and 9 clear a node's
 * pending value and invalidate it, and the rest send a remote action, toggle a switch or compute
 * selection and magnifier values. Any other tag throws IllegalArgumentException.
 */
package unnamed

import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Build
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import coil3.size.Scale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.internal.TestMainDispatcher

/**
 * The library lambdas R8 gathered with the app's no-argument lambdas as MultiCaseTask, moved out of
 * it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class MultiCaseTaskLibrary(val input: Any?, val tag: Int) : () -> Any? {
    /**
     * The input is cast inside each branch, so a tag paired with an input of another type fails
     * with ClassCastException instead of returning null.
     */
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                // Parses the SVG source, then sizes the document to the requested target dimensions
                val spec = input as SvgFetchRequest
                // use closes the source after parsing, even if parse throws, so only the parsed
                // codec outlives this line.
                val codec = spec.imageSource.source().use { source -> spec.parser.parse(source) }
                val svgOrError = codec.svg as AuthenticatorCheck
                val doc = svgOrError.root as SvgRoot?
                if (doc != null) {
                    // The view box becomes edges through maxX and maxY, so bounds hold left, top,
                    // right and bottom rather than a size; with no view box both stay null.
                    val vb = doc.viewBox?.let { RectF(it.minX, it.minY, it.maxX(), it.maxY()) }
                    val bounds = vb?.let { RectBounds(it.left, it.top, it.right, it.bottom) }

                    val dstWidth: Float
                    val dstHeight: Float
                    // With useViewBounds and a view box, the size is the box's extent, e.g. edges
                    // 0, 0, 24, 24 give 24 by 24; otherwise the document's own size is read.
                    if (spec.useViewBounds && bounds != null) {
                        dstWidth = bounds.right - bounds.left
                        dstHeight = bounds.bottom - bounds.top
                    } else {
                        if (svgOrError.root == null) {
                            Logger2.error("SVG document is empty")
                            return null
                        }
                        dstWidth = svgOrError.documentSize().width
                        if (svgOrError.root == null) {
                            Logger2.error("SVG document is empty")
                            return null
                        }
                        dstHeight = svgOrError.documentSize().height
                    }

                    var srcWidth = dstWidth
                    var srcHeight = dstHeight

                    val options = spec.options
                    // Positive sides are scaled by the density only for the original size: a 24 by
                    // 24 document at density 2 becomes 48 by 48, while zero or negative sides stay
                    // as they are.
                    if (options.size == ImageSize.ORIGINAL) {
                        val density = (spec.density(options.context) as Number).toFloat()
                        if (srcWidth > 0f) srcWidth *= density
                        if (srcHeight > 0f) srcHeight *= density
                    }

                    val defaultSize = ComposeUtils.getLocalOrDefault(options, DefaultKeys.SIZE) as ImageSize
                    // A side that is not positive falls back to 512 before the target is computed.
                    val limit = if (srcWidth > 0f) MathUtils.roundToInt(srcWidth) else 512
                    val limitY = if (srcHeight > 0f) MathUtils.roundToInt(srcHeight) else 512
                    val targetSize = computeTargetSize(limit, limitY, options.size, options.scale, defaultSize)
                    // The width is read from the upper 32 bits of the packed result and the height
                    // from the lower 32.
                    var targetWidth = (targetSize shr 32).toInt()
                    var targetHeight = (targetSize and 0xFFFFFFFFL).toInt()

                    // The target keeps the source's aspect ratio: for a 200 by 100 source and a
                    // 100 by 100 target the ratios are 0.5 and 1.0, so FIT gives 100 by 50 and
                    // FILL gives 200 by 100.
                    if (srcWidth > 0f && srcHeight > 0f) {
                        val widthRatio = targetWidth / srcWidth
                        val heightRatio = targetHeight / srcHeight
                        val scale = when (options.scale) {
                            Scale.FILL -> max(widthRatio, heightRatio)
                            Scale.FIT -> min(widthRatio, heightRatio)
                            else -> {
                                Unreachable.fail()
                                return null
                            }
                        }

                        targetWidth = (scale * srcWidth).toInt()
                        targetHeight = (scale * srcHeight).toInt()

                        // A document without a view box gets one spanning the source size,
                        // possibly scaled by density, so the drawing has a coordinate space to
                        // stretch into the target.
                        if (bounds == null) {
                            val actualWidth = srcWidth - 0f
                            val actualHeight = srcHeight - 0f

                            val viewBoxRoot = svgOrError.root as SvgRoot?
                            if (viewBoxRoot == null) {
                                Logger2.error("SVG document is empty")
                                return null
                            }
                            viewBoxRoot.viewBox = SvgViewBox(0f, 0f, actualWidth, actualHeight)
                        }
                    }

                    val widthRoot = svgOrError.root as SvgRoot?
                    if (widthRoot == null) {
                        Logger2.error("SVG document is empty")
                        return null
                    }
                    // Width and height set to 100 percent make the document fill the size the
                    // drawable gives it instead of its declared size.
                    widthRoot.width = SvgLength.parse("100%")
                    val heightRoot = svgOrError.root as SvgRoot?
                    if (heightRoot == null) {
                        Logger2.error("SVG document is empty")
                        return null
                    }
                    heightRoot.height = SvgLength.parse("100%")

                    // A stylesheet string found in the options is parsed and stored as the codec's
                    // render options, which the drawable below then receives.
                    val css = ComposeUtils.getLocalOrDefault(options, AppScreens.nullSentinel) as String?
                    if (css != null) {
                        val factory = TaskCompleteListener(27)
                        factory.payload = SvgParserFactory(2).parse(StringParser(css).apply { init() })
                        codec.renderOptions = factory
                    }

                    val drawable = SvgPictureDrawable(
                        svgOrError,
                        codec.renderOptions as TaskCompleteListener?,
                        targetWidth,
                        targetHeight
                    )

                    // The flag decides whether the drawable is rasterized now or returned as is,
                    // and it is passed on so the result records which.
                    val result = if (spec.renderToBitmap) {
                        val bitmap: Bitmap = drawable.toBitmap()
                        BitmapImageWrapper(bitmap)
                    } else {
                        drawable
                    }
                    return ImageResultWrapper(result, spec.renderToBitmap)
                }

                Logger2.error("SVG document is empty")
                null
            }

            1 -> TestCoroutineScheduler.e(input as TestCoroutineScheduler)
            2 -> TestMainDispatcher.e(input as CoroutineDispatcher)

            4 -> {
                // Tags 4 and 9 run the same steps on different node types: the pending value is
                // cleared before the node is marked changed and invalidated, and true is returned.
                val node = input as ResettableNode
                node.pending = null
                ChangedFlags.markChanged(node)
                CookieMappers.invalidateNode(node)
                UiUtils.invalidateNode(node)
                true
            }

            5 -> {
                val intent = (input as RemoteAction).actionIntent
                // From SDK 34 the send goes through sendCompat; older versions call send on the
                // PendingIntent directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentSender.sendCompat(intent)
                } else {
                    intent.send()
                }
                Unit
            }

            6 -> {
                val tracker = input as TextFieldSelectionHandler
                // A detached handler yields the shared empty value instead of collecting.
                if (tracker.isAttached) {
                    ComposeUtils2.collectFiltered(tracker)
                } else {
                    EmptyValues.EMPTY
                }
            }

            7 -> {
                val node = input as MagnifierNode
                // The offset is computed only while the magnifier is visible or the input type is
                // touch; otherwise the unspecified value below is returned.
                if (node.visible || node.selectionState.inputTypeState.value == TextFieldSelectionState.InputType.Touch) {
                    val rawOffset = MagnifierSpecs.combine(
                        node.textFieldState,
                        node.selectionState,
                        node.textLayoutState,
                        (node.magnifierSize.value as ParameterFactoryValue).packedValue
                    )
                    LongValueHolder(rawOffset)
                } else {
                    // Two packed NaN floats: an unspecified offset
                    LongValueHolder(0x7FC00000_7FC00000L)
                }
            }

            8 -> {
                val capture = input as CaptureBounds
                OffsetHolder(capture.capture())
            }

            9 -> {
                val node = input as ResettableState
                node.pending = null
                ChangedFlags.markChanged(node)
                CookieMappers.invalidateNode(node)
                UiUtils.invalidateNode(node)
                true
            }

            11 -> {
                val holder = input as SwitchHolder
                // The inverted checked flag goes to onChanged; holder.checked itself is not
                // changed here.
                holder.onChanged(!holder.checked)
                Unit
            }

            else -> throw IllegalArgumentException("MultiCaseTask tag $tag")
        }
    }
}
