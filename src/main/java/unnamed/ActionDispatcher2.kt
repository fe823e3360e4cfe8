package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.unit.LayoutDirection

import com.dordenex.onexservice.exeptions.ServerException
import com.dordenex.reports.api.navigation3.CalendarDialogRoute

import java.io.IOException
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.internal.ExceptionsConstructorKt

/**
 * Single-argument function whose behaviour is selected by [kind] and which works on the captured [receiver].
 */
class ActionDispatcher2(
    val receiver: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The session argument is not used. The command becomes the receiver with kind 24, so it is
     * the entry that kind 24 marks as current.
     */
    constructor(command: Callback, session: EditSession) : this(command, 24)

    /**
     * Each kind casts receiver and p0 to its own types, so pairing a kind with the wrong receiver
     * throws ClassCastException. Any kind above 28 falls through to the IdValueResult branch.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val collection = receiver as BaseCollection
            // The identity check stops endless recursion when a collection contains itself. A null
            // element prints as "null".
            if (p0 === collection) "(this Collection)" else p0.toString()
        }
        1 -> {
            val map = receiver as AbstractPersistentMap
            val entry = p0 as Map.Entry<*, *>
            buildString {
                // Key and value are checked separately, so a map stored as its own key or value
                // prints a marker instead of recursing.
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
            block.invoke(store, AppUtilsKt.readCompositionLocal(node, local))
            Unit
        }
        3 -> {
            val handleState = receiver as CursorHandleState
            val propertyReceiver = p0 as PropertyReceiver
            propertyReceiver.set(
                HandleProperties.handleInfo,
                HandleInfo(Handle.Cursor, handleState.position(), SelectionHandleAnchor.Middle, true)
            )
            Unit
        }
        4 -> {
            val key = receiver as NavKey
            val other = p0 as NavKey
            // This returns true when the runtime classes differ, so a subclass of the key's class
            // counts as different.
            other.javaClass != key.javaClass
        }
        5 -> {
            val entry = receiver as DialogEntry
            (p0 as DialogEntry).key == entry.key
        }
        6 -> {
            val target = receiver as DisposeTarget
            val marker = p0 as EmptyMarker2
            Disposer(target, 4)
        }
        7 -> {
            val viewModel = receiver as TwoFactorViewModel
            val e = p0 as Throwable
            viewModel.errorHandler.handle(e)
            Unit
        }

        8 -> {
            val node = receiver as BorderDrawNode
            val scope = p0 as DrawCacheScope
            val r = node.width
            // A negative scaled width or a non-positive smaller side takes the plain draw path and
            // skips all outline work.
            if (!(scope.density() * r >= 0f && SizeUtils.minDimension(scope.params.size()) > 0f)) {
                scope.onDraw(SimpleDrawLambda(10))
            } else {
                val maxDimension: Float
                // A zero width is drawn as a one-pixel hairline.
                if (DpUtils.isEqual(node.width, 0.0f)) {
                    maxDimension = 1.0f
                } else {
                    // The width is rounded up to whole pixels. For example, density 2.5 with width
                    // 1.5 gives 3.75, which becomes 4.
                    maxDimension = ceil((scope.density() * node.width).toDouble()).toFloat()
                }
                // The stroke is capped at half the smaller side, rounded up. A 10x6 area with a 4
                // px width gives min(4, 3) = 3.
                val strokeWidth = minOf(maxDimension, ceil((SizeUtils.minDimension(scope.params.size()) / 2f).toDouble()).toFloat())
                val halfStroke = strokeWidth / 2f
                // Two floats packed into one long: first value in the high 32 bits, second in the low 32 bits.
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 4294967295L)
                // The inset rect starts at halfStroke and shrinks by the full stroke, so a centred
                // stroke stays inside the bounds. With 100x40 and stroke 4, topLeft is (2,2) and
                // the size is 96x36.
                val insetWidth = Float.fromBits((scope.params.size() shr 32).toInt()) - strokeWidth
                val insetHeight = Float.fromBits((scope.params.size() and 4294967295L).toInt()) - strokeWidth
                val size = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 4294967295L)
                val doubleStroke = strokeWidth * 2f
                // When two strokes are wider than the smaller side, the border covers the whole
                // shape, so the branches below fill instead of stroke. For example, stroke 3 on a
                // side of 5 gives 6 > 5.
                val drawImageRequired = doubleStroke > SizeUtils.minDimension(scope.params.size())
                val scale = node.shape.createOutline(scope.params.size(), scope.params.layoutDirection, scope)
                if (scale is PathOutline) {
                    val brush = node.brush
                    val shaderBrush = scale.path
                    if (drawImageRequired) {
                        scope.onDraw(DrawLambda(11, scale, brush))
                    } else {
                        val config: Int
                        var tintFilterResult: TintFilter? = null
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
                        // The result replaces cachePath, which is reused on every draw from the
                        // node's cache.
                        cachePath.op(cachePath, shaderBrush, 0)
                        val bitmapRef = Ref.ObjectRef<BitmapHolder>()
                        // The bitmap size is rounded up so fractional path bounds still fit.
                        // Bounds 10.2 wide give 11 px.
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
                        // A cached bitmap is reused while it is at least as large as the draw size
                        // and its config fits. Otherwise a new bitmap and canvas are allocated and
                        // stored back into the cache.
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
                        // The cached CanvasScope is shared across draws. Its density, direction,
                        // canvas and size are saved here and put back after drawing, so later
                        // users see the earlier values.
                        val previousDensity = drawParams.density
                        val previousLayoutDirection = drawParams.layoutDirection
                        val previousCanvas = drawParams.canvas
                        val previousSize = drawParams.size
                        drawParams.density = scope
                        drawParams.layoutDirection = layoutDirection
                        drawParams.canvas = targetCanvas
                        drawParams.size = targetSize
                        // This save is paired with the restore after the try blocks.
                        targetCanvas.save()
                        // The bitmap is first cleared to black over the whole target size.
                        DrawingScope.drawRectDefault(drawingScope, Color.black, targetSize, 0.0f, null, null, 58)
                        // The path bounds start at rect.left and rect.top. Translating by their
                        // negatives maps that corner to the bitmap origin, and the finally block
                        // undoes it.
                        val dx = -translateX
                        val dy = -translateY
                        (drawContext.transform as TransformImpl).translate(dx, dy)
                        try {
                            // A centred stroke of twice strokeWidth reaches strokeWidth inside the
                            // path outline.
                            DrawingScope.drawPathDefault(drawingScope, shaderBrush, brush, 0f, StrokeStyle(doubleStroke, 0f, 0, 0, null, 30), 52)

                            // The scale grows the drawing by one pixel per axis around the centre.
                            // A width of 100 gives 101/100 = 1.01.
                            val scaleX = (Float.fromBits((drawingScope.size() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((drawingScope.size() shr 32).toInt())
                            val scaleY = (Float.fromBits((drawingScope.size() and 4294967295L).toInt()) + 1.0f) /
                                    Float.fromBits((drawingScope.size() and 4294967295L).toInt())
                            val pivot = drawingScope.center()
                            val savedSize = drawContext.size()
                            // The canvas is restored and the size reset in finally, so an
                            // exception while drawing leaves neither scaled.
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
                        // The bitmap is only handed to the draw lambda after drawing into it is
                        // finished.
                        bitmapHolder.bitmap.prepareToDraw()
                        // The lambda reads the bitmap through the Ref it captures.
                        bitmapRef.element = bitmapHolder
                        scope.onDraw(BitmapDrawLambda(rect, bitmapRef, packedSize, tintFilterResult, 0))
                    }
                } else if (scale is RoundRectOutline) {
                    val brush = node.brush
                    val roundRect = scale.roundRect
                    // A simple round rect is drawn directly as a stroked round rect. Other round
                    // rects go through a path.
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
                        // The cached path is cleared first so outlines from earlier draws do not
                        // build up.
                        localPath.reset()
                        GraphicsPath.addRoundRect(localPath, roundRect)
                        if (!drawImageRequired) {
                            val innerPath = CacheFactory.createPath()
                            // The inner rect starts at strokeWidth and ends strokeWidth before the
                            // far edges. A width of 100 with stroke 4 spans 4 to 96, and each
                            // corner radius shrinks by the stroke.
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
                    // When filling, the rect covers the whole draw size from the origin instead of
                    // the inset area.
                    val rectTopLeft = if (drawImageRequired) 0L else topLeft
                    val rectSize = if (drawImageRequired) scope.params.size() else size
                    val style = if (drawImageRequired) FillStyle.instance else StrokeStyle(strokeWidth, 0f, 0, 0, null, 30)
                    scope.onDraw(RectDrawLambda(brush, rectTopLeft, rectSize, style))
                } else {
                    // Only path, round rect and rect outlines are handled.
                    Unreachable.fail()
                    null
                }
            }
        }
        9 -> {
            val controller = receiver as BottomSheetController
            val spinner = p0 as SpinnerViewModel

            val stateFlow = controller.state
            // This is a compare-and-set retry loop. If another writer changes the state between
            // the read and compareAndSet, the update is rebuilt from the fresh value. The spinner
            // values are read again on each pass.
            while (true) {
                val current = stateFlow.value
                val sheetState = current as SheetUiState
                // Both spinner values must be Numbers or the cast throws.
                val position = (spinner.positionState.value as Number).toFloat()
                val updated = SheetUiState.copy(
                    sheetState,
                    0f,
                    null,
                    false,
                    false,
                    (spinner.targetPosition() as Number).toFloat(),
                    position,
                    63
                )
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }
            Unit
        }
        10 -> {
            val channel = receiver as ReceiveChannel<*>
            val th = p0 as Throwable?

            BroadcastKt.a(channel, th)
        }
        11 -> {
            val holder = receiver as OptionsHolder
            val integer = p0 as Int

            // The search is linear by id. With no match, the Int itself is returned, so the result
            // is either a label or an Int.
            val item = holder.items.firstOrNull { (it as OptionItem).id == integer } as OptionItem?
            if (item != null) item.label else integer
        }
        12 -> {
            val route = receiver as CalendarDialogRoute
            val store = p0 as ParameterStore

            val startTime = route.startDate

            // The start date is truncated to midnight in the default time zone.
            val cal = Calendar.getInstance()

            cal.timeInMillis = startTime

            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)

            val headline = route.headline
            val positive = route.positiveText
            val negative = route.negativeText
            val startCalendar =
                SavedStateUtils.getOrDefault(store, "SELECTED_DATE_KEY", Calendar.getInstance()) as Calendar
            val calendar = (SavedStateUtils.getOrDefault(store, "CURRENT_PAGE_KEY", 0) as Number).toInt()

            val startCal = route.startDate

            val startCalendar1 = Calendar.getInstance()
            startCalendar1.timeInMillis = startCal
            startCalendar1.set(Calendar.HOUR_OF_DAY, 0)
            startCalendar1.set(Calendar.MINUTE, 0)
            startCalendar1.set(Calendar.SECOND, 0)
            startCalendar1.set(Calendar.MILLISECOND, 0)

            val endCal = Calendar.getInstance()
            val start = cal.get(Calendar.YEAR)
            val end = endCal.get(Calendar.YEAR)
            // This counts months inclusively from the start month to the current month, and MONTH
            // is zero-based. A start in March two years back, viewed in January, gives 2*12 + 0 -
            // 2 + 1 = 23.
            val months = (end - start) * 12 + endCal.get(Calendar.MONTH) - cal.get(Calendar.MONTH) + 1

            CalendarState(
                headline,
                positive,
                negative,
                startCalendar,
                calendar,
                months,
                startCalendar1
            )
        }
        13 -> {
            val viewModel = receiver as PasswordChangeViewModel
            val th = p0 as Throwable

            // Errors that are not ServerException are logged with code 0 and an empty message.
            val statusCode = if (th is ServerException) th.statusCode else 0
            val message = if (th is ServerException) th.message else null
            val analytics = viewModel.analytics
            val tracker = analytics.tracker
            tracker.client.logEvent(
                "acc_change_password_error",
                Maps.of(Pair("error_code", statusCode.toString()), Pair("error_message", message ?: ""))
            )
            // The analytics event is sent before the error handler runs.
            viewModel.errorHandler.handleWithAction(th, ErrorAction(5, th, viewModel))
            Unit
        }
        14 -> {
            val viewModel = receiver as CompanyBottomSheetViewModel
            val th = p0 as Throwable

            // This uses the same retry loop as above and retries until compareAndSet succeeds.
            val stateFlow = viewModel.stateHolder.state
            while (true) {
                val current = stateFlow.value
                val state = current as CommissionStructureState
                val updated = CommissionStructureState.copy(state, false, null, 4)
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }
            // The state is updated before the error is handled.
            viewModel.errorHandler.handle(th)
            Unit
        }
        15 -> {
            val viewModel = receiver as CompanyDetailsViewModel
            val th = p0 as Throwable

            viewModel.errorHandler.handle(th)

            val string2 = viewModel.resources.getString(StringResources.common_error_text)
            viewModel.sendEvent(CompanyDetailsErrorEvent(string2))
            // The error event is sent before the screen is closed.
            viewModel.navigator.closeScreen(viewModel.screen::class)
            Unit
        }
        16 -> {
            val viewModel = receiver as CountryRegistrationViewModel
            val th = p0 as Throwable

            viewModel.errorHandler.handle(th)

            val string2 = viewModel.resources.getString(StringResources.common_error_text)
            viewModel.sendEvent(CountryRegistrationErrorEvent(string2))
            Unit
        }
        17 -> {
            val viewModel = receiver as CountryBottomSheetViewModel
            val th = p0 as Throwable

            viewModel.errorHandler.handle(th)

            val string2 = viewModel.resources.getString(StringResources.common_error_text)
            viewModel.sendEvent(CountryBottomSheetErrorEvent(string2))
            viewModel.navigator.closeScreen(viewModel.screen::class)
            Unit
        }

        18 -> {
            val viewModel = receiver as CurrencyViewModel
            val th = p0 as Throwable

            viewModel.errorHandler.handle(th)

            val string2 = viewModel.resources.getString(StringResources.common_error_text)
            viewModel.sendEvent(CurrencyErrorEvent(string2))
            viewModel.navigator.closeScreen(viewModel.screen::class)
            Unit
        }
        19 -> {
            val saved = receiver as SavedStateValue

            val dashboardSelection = DashboardSelection(
                Currency(
                    saved.currencyId,
                    saved.currencyName
                ),
                saved.bonusAccount
            )
            DashboardState
                .copy(p0 as DashboardState, 0, false, null, null, null, dashboardSelection, 63)
        }
        20 -> {
            val model = receiver as ViewModel2
            val delta = p0 as Float

            val position = model.scroller.position

            // The delta is added to the current position, so positive and negative deltas move it
            // in opposite directions.
            position.update(position.current.floatValue() + delta)
            Unit
        }
        21 -> {
            val cache = receiver as DiskJournalCache
            val e = p0 as IOException

            // The exception only sets the flag. It is not rethrown.
            cache.hasErrors = true
            Unit
        }

        22 -> {
            val journal = receiver as BufferedDiskJournal
            val e = p0 as IOException

            journal.hasErrors = true
            Unit
        }

        23 -> {
            val model = receiver as ToggleModel
            val viewState = p0 as ViewState

            // A disabled model draws at half opacity.
            viewState.setAlpha(if (model.enabled) 1.0f else 0.5f)
            Unit
        }
        24 -> {
            val current = receiver as Callback
            val command = p0 as Callback
            // The current command gets a " > " marker. All others get three spaces of the same
            // width, so lines stay aligned.
            val str = if (current === command) " > " else "   "
            val fr = when {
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
                    // Anonymous classes have no simpleName, so a fixed label is used instead.
                    val simpleName = command::class.simpleName
                    "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                }
            }
            str + fr
        }

        25 -> {
            val registry = receiver as ScreenRegistry
            // A null p0 throws here. The spec lookup uses the exact runtime class, so subclasses
            // are not matched.
            val spec = registry.specs.get(p0!!::class) as? ScreenSpec
            registry.instances.get(p0)
            if (spec != null) {
                DialogEntry(p0, spec.keyOf.invoke(p0), spec.argumentsOf.invoke(p0) as Map<*, *>, spec.content)
            } else {
                // Screens with no registered spec are logged and yield null.
                Logger2.error(StringConcat.prefixed(p0, "Unknown screen "))
                null
            }
        }
        26 -> {
            val method = receiver as Method
            val th = p0 as Throwable

            ExceptionsConstructorKt.d(method, th)
        }

        27 -> {
            val selection = receiver as DateSelection
            val localFilterBottomSheetDialogState =
                p0 as FilterBottomSheetDialogState
            // Any DateSelection other than SelectedDate throws here.
            val timestamp = (selection as SelectedDate).timestamp
            // The date is formatted as zero-padded day.month.four-digit year in the default locale
            // and time zone. A new formatter is created on each call.
            val confirmText = SimpleDateFormat(
                "dd.MM.yyyy",
                Locale.getDefault()
            ).format(Date(timestamp))
            FilterBottomSheetDialogState.copy(
                localFilterBottomSheetDialogState,
                0L, null, 0L, null, null, 0L, null, 0L, null, 0, 0L, null, false, false, confirmText, null,
                4161535
            )
        }

        28 -> {
            val dateValue = receiver as DateValue
            val localFilterBottomSheetDialogState =
                p0 as FilterBottomSheetDialogState
            FilterBottomSheetDialogState.copy(
                localFilterBottomSheetDialogState,
                0L, null, 0L, null, null, 0L, null, 0L, null, 0, dateValue.millis, dateValue.text, false, false,
                null, null, 4188159
            )
        }

        else -> {
            val idValue = receiver as IdValueResult
            val localFilterBottomSheetDialogState =
                p0 as FilterBottomSheetDialogState
            FilterBottomSheetDialogState.copy(
                localFilterBottomSheetDialogState,
                0L, null, 0L, null, idValue.value, idValue.id, null, 0L, null, 0, 0L, null, false, false, null,
                null, 4194207
            )
        }
    }
}
