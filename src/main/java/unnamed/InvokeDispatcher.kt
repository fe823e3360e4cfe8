package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.gestures.Orientation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

/**
 * A single Function1 whose behaviour is chosen by kind; first, second and third are cast per
 * branch at call time, so a kind paired with fields of the wrong types fails with
 * ClassCastException. Any kind outside 0 to 28 falls to the last branch.
 */
class InvokeDispatcher(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Function1<Any?, Any?> {

    /**
     * The ScrollConfig argument is dropped; only the node, job and scope are stored for kind 4.
     */
    constructor(first: RequesterNode, unusedParam: ScrollConfig, second: Job, third: ChannelScope) : this(first, 4, second, third)
    /**
     * The arguments are swapped when stored: the third FloatRef becomes the field second and the
     * FlingBehaviorImpl becomes third, which is the layout the kind 7 branch casts to. The
     * FlingScope is not stored.
     */
    constructor(first: Ref.FloatRef, second: FlingBehaviorImpl, third: Ref.FloatRef, unusedParam: FlingScope) : this(first, 7, third, second)
    /**
     * As with kind 7, the velocity ref is stored as second and the Viewport as third.
     */
    constructor(first: Ref.FloatRef, second: Viewport, third: Ref.FloatRef) : this(first, 0, third, second)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val previousValue = first as Ref.FloatRef
                val viewport = third as Viewport
                val velocity = second as Ref.FloatRef
                val animationScope = arg as ValueChangeScope
                // Each frame sees the animation's absolute value, so the step is the change since
                // the previous frame. Example: a previous value of 100 and a current value of 130
                // give a delta of 30.
                val delta = (animationScope.valueState.value as Number).toFloat() - previousValue.element
                val before = viewport.state.offset()
                viewport.setOffset(before + delta)
                // Consumption is measured by how far the viewport offset actually moved, not by
                // the requested delta, so a clamped offset shows up as a shortfall.
                val consumed = abs(before - viewport.state.offset())
                // The previous value and the velocity are updated before the cancel check, so they
                // hold the last frame's figures even when the animation is stopped here.
                previousValue.element = (animationScope.valueState.value as Number).toFloat()
                velocity.element = (animationScope.typeConverter.convertFromVector.invoke(animationScope.velocityVector) as Number).toFloat()
                // Stop once the viewport takes more than half a pixel less than asked. Example: a
                // delta of 30 with only 10 applied gives 20 > 0.5, so the animation is cancelled;
                // rounding errors below 0.5 do not stop it.
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
                Unit
            }
            1 -> {
                val holder = first as ProducerHolder
                val producer = second as LazyProducer
                (arg as ProducerEvent)
                holder.registry.register(producer, third)
                Unit
            }
            2 -> {
                val scope = first as CoroutineScope
                val viewModel = second as CalendarDialogViewModel
                val sink = third as FloatSink
                val event = arg as ScreenEvent
                if (event is ScreenEventStart) {
                    scope.launch(block = ResumeActionLambda(sink, event, null, 0))
                } else if (event is ScreenEventStop) {
                    scope.launch(block = ResumeActionLambda(sink, event, null, 1))
                } else {
                    // An event of any other type skips the viewModel acknowledgement and returns
                    // null instead of Unit. The same holds in every branch that calls
                    // Unreachable.fail.
                    Unreachable.fail()
                    return null
                }
                // The ready event is sent after the launch call returns, so it does not wait for
                // the launched block to run.
                viewModel.handleEvent(ReadyEvent)
                Unit
            }
            3 -> {
                val registrar = first as Registrar
                val context = second as Context
                val viewModel = third as OneTimePasswordViewModel
                val result = arg as AuthResult
                when (result) {
                    is AuthError ->
                        Registrar.show(registrar, result.message, KoinHolder.DEFAULT, ShowMessageSpec(), null, 20)
                    AuthCancelled -> {
                        val packageManager = context.packageManager
                        val authPackage = context.getString(StringResources.google_auth_package)
                        val marketDetails = context.getString(StringResources.market_details)
                        val googlePlay = context.getString(StringResources.google_play)
                        // If the authenticator app is installed it is launched directly. Otherwise
                        // the store URI is tried first, and the web store URI is used only if that
                        // start throws.
                        val launchIntentForPackage = packageManager.getLaunchIntentForPackage(authPackage)
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.addCategory("android.intent.category.LAUNCHER")
                            context.startActivity(launchIntentForPackage)
                        } else {
                            val openResult = runCatching {
                                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(marketDetails + authPackage)))
                            }
                            openResult.exceptionOrNull()?.let {
                                it.printStackTrace()
                                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(googlePlay + authPackage)))
                            }
                        }
                    }
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                // The completion action is sent after either outcome, so the result is
                // acknowledged once it has been handled.
                viewModel.onAction(AuthCompleted)
                Unit
            }
            4 -> {
                val node = first as RequesterNode
                val job = second as Job
                val scope = third as ChannelScope
                val requested = arg as Float
                // The request is flipped for a reversed direction and the consumed amount is
                // multiplied back by the same sign, so both sides of the comparison share one sign
                // convention.
                val direction = if (node.positiveDirection) 1.0f else -1.0f
                val scaled = direction * requested
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val scopeLogic = scope.scrollLogic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1))
                ) * direction
                // Only a strict shortfall cancels. Example: requesting 50 and consuming 20 cancels
                // the job, while consuming exactly 50 lets it continue.
                if (abs(consumed) < abs(requested)) {
                    job.cancel("Scroll animation cancelled because scroll was not consumed ($consumed < $requested)")
                }
                Unit
            }
            5 -> {
                val controller = first as SelectionController
                val range = (second as ItemConsumer).range
                val measurer = third as TextMeasurer
                val host = arg as TextLayoutHost
                val layout = controller.layoutResult()
                // Nothing is drawn until a layout result exists.
                if (layout != null) {
                    val canvas = host.drawContext().canvas()
                    val selectionRange = (controller.selectionRangeState.value as TextRange2).packedValue
                    val compositionRange = (controller.compositionRangeState.value as TextRange2).packedValue
                    val paragraph = layout.multiParagraph
                    val paint = controller.highlightPaint
                    val selectionColor = controller.selectionBackgroundColor
                    // Only one highlight is drawn per frame. Selection takes priority over
                    // composition, which takes priority over the range, and a collapsed range is
                    // skipped.
                    if (!TextRange2.isCollapsed(selectionRange)) {
                        paint.setColor(selectionColor)
                        val start = measurer.mapOffset(TextRange2.min(selectionRange))
                        val end = measurer.mapOffset(TextRange2.max(selectionRange))
                        // Mapped offsets can coincide even when the range is not collapsed; an
                        // empty path is not drawn then.
                        if (start != end) {
                            canvas.drawPath(paragraph.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRange2.isCollapsed(compositionRange)) {
                        val textColor = paragraph.layoutInput.style.color()
                        val color = Color(textColor)
                        // 16L marks an unspecified colour; the default colour is used then
                        val resolved =
                            if (textColor == 16L) Color.DEFAULT
                            else color.value
                        // The composition highlight uses the text colour at 20% of its own alpha.
                        paint.setColor(Color.copy(resolved, Color.getAlpha(resolved) * 0.2f))
                        val start = measurer.mapOffset(TextRange2.min(compositionRange))
                        val end = measurer.mapOffset(TextRange2.max(compositionRange))
                        if (start != end) {
                            canvas.drawPath(paragraph.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRange2.isCollapsed(range)) {
                        paint.setColor(selectionColor)
                        val start = measurer.mapOffset(TextRange2.min(range))
                        val end = measurer.mapOffset(TextRange2.max(range))
                        if (start != end) {
                            canvas.drawPath(paragraph.getPathForRange(start, end), paint)
                        }
                    }
                    // The paragraph is drawn after the highlight so the text sits on top of it. It
                    // is drawn whenever a layout exists, even with no highlight.
                    UiComponentsKt.drawParagraph(canvas, paragraph)
                }
                Unit
            }
            6 -> {
                val registrar = first as Registrar
                val launcher = second as ActivityResultLauncherHolder
                val viewModel = third as DashboardViewModel
                val result = arg as PermissionResult
                when (result) {
                    is ShowSnack2 ->
                        CommonUtils3.registerWithNewInstance(registrar, result.message, KoinHolder.DEFAULT, null, 16)
                    PermissionGranted -> {
                        // The POST_NOTIFICATIONS runtime permission only exists from API 33, so
                        // older devices skip the request and still acknowledge it.
                        if (Build.VERSION.SDK_INT >= 33) {
                            launcher.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    }
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                viewModel.onAction(PermissionRequestDone)
                Unit
            }
            7 -> {
                val previousValue = first as Ref.FloatRef
                val flingBehavior = third as FlingBehaviorImpl
                val velocity = second as Ref.FloatRef
                val animationScope = arg as ValueChangeScope
                val delta = (animationScope.valueState.value as Number).toFloat() - previousValue.element
                // Unlike kind 0, the consumed amount here is whatever fling returns, and the same
                // 0.5 shortfall rule then cancels the animation.
                val consumed = flingBehavior.fling(delta)
                previousValue.element = (animationScope.valueState.value as Number).toFloat()
                velocity.element = (animationScope.typeConverter.convertFromVector.invoke(animationScope.velocityVector) as Number).toFloat()
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
                Unit
            }
            8 -> {
                val menuHolder = first as MenuHolder
                val context = second as Context
                val resource = third as CloseableResource
                val menu = arg as MenuBuilder
                val list = menuHolder.items
                val size = list.size
                for (index in 0 until size) {
                    val item = list[index]
                    if (item is MenuItemWithLabel) {
                        val label = ComposeLambdaDispatcher(item, 14)
                        val icon: ComposableLambda3? =
                            if (item.iconRes == 0) {
                                null
                            } else {
                                val iconContent = ComposeIconLambda(item, 0)
                                ComposableLambda3(-1930700965, iconContent, true)
                            }
                        MenuBuilder.addItem(menu, label, icon, MenuItemAction(14, item, resource), 6)
                    } else if (item is MenuDividerItem) {
                        // Divider items are added only on API 28 and above; older devices omit
                        // them from the menu.
                        if (Build.VERSION.SDK_INT >= 28) {
                            IconDrawer.addPlatformItem(menu, context, item)
                        }
                    } else if (item is MenuSpacerItem) {
                        // Every spacer entry is the same shared ResourceHelper.spacerEntry
                        // instance.
                        menu.entries.add(ResourceHelper.spacerEntry)
                    }
                }
                Unit
            }
            9 -> {
                val measureScope = first as IntrinsicMeasureScope
                val node = second as AnchoredDragNode
                val placeable = third as Placeable
                val placementScope = arg as PlacementScope
                val lookingAhead = measureScope.isLookingAhead()
                val state = node.state
                // During lookahead the node is placed at the anchor position of the target value,
                // so the lookahead pass sees where the drag will settle. Otherwise it uses the
                // current animated offset.
                val offset: Float =
                    if (lookingAhead) {
                        state.anchors().positionOf(node.state.targetValueState.value)
                    } else {
                        state.offset()
                    }
                // A NaN offset is logged with the state that produced it, and is then placed as 0
                // on both axes instead of being passed on to rounding.
                if (offset.isNaN()) {
                    val instance = FirebaseCrashlytics.getInstance()
                    val anchors = node.anchors
                    val orientation = node.orientation
                    val progress = (node.state.progressState.value as Number).toFloat()
                    val targetValue = node.state.targetValueState.value
                    val currentValue = node.state.currentValueState.value
                    instance.log(
                        "DraggableAnchorsNode: offset is NaN;\n" +
                                "anchors = " + anchors + ";\n" +
                                "orientation = " + orientation + ";\n" +
                                "state.progress = " + progress + ";\n" +
                                "state.targetValue = " + targetValue + ";\n" +
                                "state.currentValue = " + currentValue
                    )
                }
                val x =
                    if (node.orientation == Orientation.Horizontal && !offset.isNaN()) {
                        offset
                    } else {
                        0.0f
                    }
                val y =
                    if (node.orientation == Orientation.Vertical && !offset.isNaN()) {
                        offset
                    } else {
                        0.0f
                    }
                // The placing flag is set only for the duration of this place call.
                placementScope.placing = true
                placementScope.place(placeable, MathUtils.round(x), MathUtils.round(y), 0.0f)
                placementScope.placing = false
                Unit
            }
            10 -> {
                val reportState = first as FullReportState
                val itemsById = second as Map<Int, ReportItemData>
                val resourceProvider = third as ResourceProvider3
                val filterState = arg as ReportFilterState
                val itemsHash = filterState.itemsHash
                val details = filterState.details
                val items = reportState.items
                val selection = reportState.options.selection
                val hashCode = items.hashCode()
                val expandedIds = reportState.expandedIds
                // details caches row lists keyed by expanded id, together with the hashCode of the
                // items they were built from. When that hash differs, entries are rebuilt only for
                // the ids expanded now, and entries for collapsed ids are dropped. A change to the
                // items that leaves the hashCode equal is treated as no change.
                val result =
                    if (itemsHash != hashCode) {
                        val iterable = expandedIds
                        // collectionSizeOrDefault gives 10 when the iterable is not a Collection,
                        // and the capacity passed to the map is never below 16.
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val id = (element as Number).toInt()
                            val item = itemsById[id]
                            // An id with no item in itemsById is still kept as a key, mapped to
                            // null.
                            rows[element] = item?.let { SharedUtils.toPersistentList(ComposeUtils.buildSummaryItems(resourceProvider, it, selection.value)) }
                        }
                        ReportFilterState(SharedUtils.toPersistentMap(rows), reportState.items.hashCode())
                    } else {
                        // The items are unchanged here, so rows are rebuilt for every id that is
                        // either expanded now or already cached, then merged onto details. The
                        // stored hash is kept as it was.
                        val iterable = SetUtils.union(expandedIds, details.keys)
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val id = (element as Number).toInt()
                            val item = itemsById[id]
                            rows[element] = item?.let { SharedUtils.toPersistentList(ComposeUtils.buildSummaryItems(resourceProvider, it, selection.value)) }
                        }
                        val merged = SharedUtils.toPersistentMap(MapMerge.merge(details, rows))
                        ReportFilterState(merged, itemsHash)
                    }
                result
            }
            11 -> {
                val owner = first as LifecycleOwner
                val consumer = second as ConsumerLambda
                val function = third as Function1<Any?, Any?>
                // The ref is shared between the observer and the returned remover, so both see the
                // same value.
                val ref = Ref.ObjectRef<Any?>()
                val observer = LifecycleObserverAdapter(1, ref, consumer, function)
                owner.lifecycle.addObserver(observer)
                // The returned remover is the caller's handle for the observer added above.
                ObserverRemover(owner, 2, observer, ref)
            }
            12 -> {
                val owner = first as LifecycleOwner
                val consumer = second as ObserverLambda
                val function = third as Function1<Any?, Any?>
                val ref = Ref.ObjectRef<Any?>()
                val observer = LifecycleObserverAdapter(0, ref, consumer, function)
                owner.lifecycle.addObserver(observer)
                ObserverRemover(owner, 1, observer, ref)
            }
            13 -> {
                val viewModel = first as AccountCleanupState
                val context = second as Context
                val resources = third as Resources
                val state = arg as ScreenState
                when (state) {
                    ScreenStateA ->
                        viewModel.onAction(ActionA)
                    ScreenStateB -> {
                        val text = resources.getString(StringResources.common_error_text)
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, text, 0).show()
                    }
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                // ActionB is sent for both handled states, after ActionA in the first case.
                viewModel.onAction(ActionB)
                Unit
            }
            14 -> {
                val context = first as Context
                val registrar = second as Registrar
                val viewModel = third as AffiliateLinksViewModel
                val action = arg as LinkAction
                val messageType = KoinHolder.DEFAULT
                when (action) {
                    is CopyMarketingAffiliateLinkClicked -> {
                        val label = action.label
                        val link = action.link
                        // The clipboard service may be missing or of another type. The copy is
                        // then skipped, but the confirmation message is still shown.
                        val systemService = context.getSystemService("clipboard")
                        var manager: ClipboardManager? = null
                        if (systemService is ClipboardManager) {
                            manager = systemService
                        }
                        val data = ClipData.newPlainText(label, link)
                        if (manager != null) {
                            manager.setPrimaryClip(data)
                        }
                        Registrar.show(registrar, label, messageType, ShowMessageSpecDefault(), null, 16)
                    }
                    is CopyLinkFallback ->
                        Registrar.show(registrar, action.message, messageType, ShowMessageSpecDefault(), null, 16)
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                viewModel.onAction(LinksCopied)
                Unit
            }
            // This follows the same cache rule as kind 10: rebuild for the current expanded ids
            // when the items' hash changed, and otherwise merge over the union with the cached
            // keys.
            15 -> {
                val uiState = first as UiState
                val itemsById = second as Map<Int, NotificationItem>
                val resourceProvider = third as ResourceProvider3
                val detailsState = arg as DetailsMapState3
                val itemsHash = detailsState.itemsHash
                val details = detailsState.details
                val items = uiState.items
                val selection = uiState.options.selection
                val hashCode = items.hashCode()
                val expandedIds = uiState.expandedIds
                val result =
                    if (itemsHash != hashCode) {
                        val iterable = expandedIds
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val item = itemsById[(element as Number).toInt()]
                            rows[element] = item?.let { SharedUtils.toPersistentList(NotificationRows.build(resourceProvider, it, selection.value)) }
                        }
                        DetailsMapState3(SharedUtils.toPersistentMap(rows), uiState.items.hashCode())
                    } else {
                        val iterable = SetUtils.union(expandedIds, details.keys)
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val item = itemsById[(element as Number).toInt()]
                            rows[element] = item?.let { SharedUtils.toPersistentList(NotificationRows.build(resourceProvider, it, selection.value)) }
                        }
                        val merged = SharedUtils.toPersistentMap(MapMerge.merge(details, rows))
                        DetailsMapState3(merged, itemsHash)
                    }
                result
            }
            16 -> {
                val clipboard = first as ClipboardHolder
                val registrar = second as Registrar
                val viewModel = third as PromoCodeViewModel
                val promo = arg as CopyPromoCodeData
                val data = ClipData.newPlainText("Copy code", CodeText(promo.code))
                (clipboard as AndroidClipboardHolder).managerProvider.get().setPrimaryClip(data)
                Registrar.show(registrar, promo.message, KoinHolder.DEFAULT, ShowMessageSpecDefault(), null, 20)
                viewModel.onAction(PromoCodeCopied)
                Unit
            }
            17 -> {
                val function = first as Function1<Any?, Unit>
                val controller = second as ControllerHolder
                val callback = third as Callback2?
                (arg as EventState)
                // The controller event is sent first, then the controller is enabled, then the
                // optional callback runs.
                function.invoke(ControllerEvent)
                (controller as ControllerRef).setEnabled(true)
                if (callback != null) {
                    (callback as PendingCallback).run()
                }
                Unit
            }
            18 -> {
                val registry = first as LazyRegistry
                val handler = second as NavigationEventHandler
                val eventRegistry = third as NavigationEventRegistry
                // A registry accepts one handler. A second registration fails in
                // requireUnregistered, and null is returned if that call does not throw.
                if (registry.handler == null) {
                    registry.handler = handler
                    NavigationEventRegistry.register(eventRegistry, handler)
                    Subscription(5, handler, registry)
                } else {
                    Preconditions3.requireUnregistered(
                        registry,
                        "NavigationEventState '",
                        "' is already registered with a NavigationEventHandler '",
                        handler,
                        "'."
                    )
                    null
                }
            }
            19 -> {
                val sizeProvider = first as MutableValueReference
                val metrics = second as ElementMetrics
                val strategy = third as OffsetStrategy
                val scope = arg as DensityScope
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32, so a packed value of (100f, 40f) gives width 100 and
                // height 40.
                val packedSize = (sizeProvider.invoke() as PackedSize).packed
                val width = Float.fromBits((packedSize shr 32).toInt())
                // A zero, negative or NaN width fails this test, and the content is then drawn
                // with no rect and no canvas save.
                if (width > 0.0f) {
                    val margin = scope.toPx(4.0f)
                    val canvasScope = scope.canvasScope
                    val startPadding = scope.toPx(metrics.calculateStartPadding(scope.layoutDirection))
                    val endPadding = scope.toPx(metrics.calculateEndPadding(scope.layoutDirection))
                    val start = strategy.align(
                        MathUtils.round(width),
                        MathUtils.round(Float.fromBits((canvasScope.getSize() shr 32).toInt()) - startPadding - endPadding),
                        scope.layoutDirection
                    ) + startPadding
                    val halfWidth = width / 2.0f
                    val center = start + halfWidth
                    // The rect extends 4dp past the content on each side, clamped to [0,
                    // canvasWidth]. Example: canvas 300, start 10, width 100 and margin 8 give a
                    // left of 2 and a right of 118, before clamping.
                    val leftRaw = center - halfWidth - margin
                    val left = if (leftRaw < 0.0f) 0.0f else leftRaw
                    val rightRaw = center + halfWidth + margin
                    val canvasWidth = Float.fromBits((canvasScope.getSize() shr 32).toInt())
                    val right = if (rightRaw > canvasWidth) canvasWidth else rightRaw
                    val height = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())
                    // Vertically the rect is centred on 0, running from -height/2 to +height/2,
                    // and does not depend on the canvas height.
                    val top = -height / 2.0f
                    val bottom = height / 2.0f
                    val drawContext = canvasScope.drawContext
                    val previousSize = drawContext.getSize()
                    // The save is paired with the restore in finally, so the canvas and draw size
                    // are put back even if drawContent throws.
                    drawContext.canvas().save()
                    try {
                        (drawContext.transform as MultiRoleAdapter).drawRect(left, top, right, bottom, 0)
                        scope.drawContent()
                    } finally {
                        HashUtils.restoreCanvas(drawContext, previousSize)
                    }
                } else {
                    scope.drawContent()
                }
                Unit
            }
            // This follows the same cache rule as kind 10, but the rows do not depend on any
            // selection.
            20 -> {
                val historyState = first as PaymentHistoryState
                val itemsById = second as Map<Int, PaymentHistoryWithIdModel>
                val resourceProvider = third as ResourceProvider3
                val detailsState = arg as DetailsMapState2
                val itemsHash = detailsState.itemsHash
                val details = detailsState.details
                val hashCode = historyState.items.hashCode()
                val expandedIds = historyState.expandedIds
                val result =
                    if (itemsHash != hashCode) {
                        val iterable = expandedIds
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val item = itemsById[(element as Number).toInt()]
                            rows[element] = item?.let { SharedUtils.toPersistentList(TimeSeriesUtils.buildRows(resourceProvider, it)) }
                        }
                        DetailsMapState2(SharedUtils.toPersistentMap(rows), historyState.items.hashCode())
                    } else {
                        val iterable = SetUtils.union(expandedIds, details.keys)
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val item = itemsById[(element as Number).toInt()]
                            rows[element] = item?.let { SharedUtils.toPersistentList(TimeSeriesUtils.buildRows(resourceProvider, it)) }
                        }
                        val merged = SharedUtils.toPersistentMap(MapMerge.merge(details, rows))
                        DetailsMapState2(merged, itemsHash)
                    }
                result
            }
            // This follows the same cache rule as kind 10, keyed by user id.
            21 -> {
                val reportState = first as PlayersReportState
                val usersById = second as Map<Int, UserRow>
                val resourceProvider = third as ResourceProvider3
                val detailsState = arg as DetailsMapState
                val itemsHash = detailsState.itemsHash
                val details = detailsState.details
                val items = reportState.items
                val selection = reportState.options.selection
                val hashCode = items.hashCode()
                val expandedIds = reportState.expandedIds
                val result =
                    if (itemsHash != hashCode) {
                        val iterable = expandedIds
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val user = usersById[(element as Number).toInt()]
                            rows[element] = user?.let { SharedUtils.toPersistentList(ComposeUiUtils.buildRows(it, selection.value, resourceProvider)) }
                        }
                        DetailsMapState(SharedUtils.toPersistentMap(rows), reportState.items.hashCode())
                    } else {
                        val iterable = SetUtils.union(expandedIds, details.keys)
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val user = usersById[(element as Number).toInt()]
                            rows[element] = user?.let { SharedUtils.toPersistentList(ComposeUiUtils.buildRows(it, selection.value, resourceProvider)) }
                        }
                        val merged = SharedUtils.toPersistentMap(MapMerge.merge(details, rows))
                        DetailsMapState(merged, itemsHash)
                    }
                result
            }
            22 -> {
                val host = first as SharedEventHolderHost
                val viewModel = second as RegistrationViewModel
                val savedState = third as SavedStateHandle
                val channel = host.holder.channel
                // The onSubscription work runs once the flow has a subscriber, before any emitted
                // value reaches onEach. Collection lasts as long as the viewModel's scope.
                channel.flow
                    .onSubscription(ChannelWork(channel, null, 26))
                    .onEach(RegistrationStepLambda(savedState, viewModel, null, 1))
                    .launchIn(CookieMappers.scopeOf(viewModel))
                Unit
            }
            23 -> {
                val instances = first as ScopeInstances
                val owner = third as SavedStateOwner
                val registry = instances.registry
                // Keys must be unique within the registry. A new key first has any saved value
                // removed, so the saved value cannot outlive the new owner.
                if (!registry.contains(second)) {
                    instances.savedValues.remove(second)
                    registry.set(second, owner)
                    ObserverRemover(instances, 4, second, owner)
                } else {
                    Preconditions3.requireKeyUnique(second, "Key ", " was used multiple times ")
                    null
                }
            }
            24 -> {
                val holder = first as Preconditions3Holder
                val preconditions = second as Preconditions3
                val ref = third as Ref.BooleanRef
                val change = arg as PointerInputChange
                // Only a change that matches is consumed, and the ref records that a match
                // happened.
                if (holder.matches(change.position, preconditions)) {
                    change.consume()
                    ref.element = true
                }
                Unit
            }
            25 -> {
                val scope = first as CoroutineScope
                val viewModel = second as SettingsMenuViewModel
                val registrar = third as Registrar
                val snack = arg as ShowSnack
                // The snack is shown from a launched coroutine, while the event is sent to the
                // viewModel straight away.
                scope.launch(block = ShowSnackTask(registrar, snack, null, 16))
                viewModel.onEvent(SettingsMenuEvent)
                Unit
            }
            26 -> {
                val context = first as Context
                val registrar = second as Registrar
                val viewModel = third as AppSettingsViewModel
                val event = arg as NotificationSettingsEvent
                when (event) {
                    is ShowNotificationSettings -> {
                        // startActivity throws ActivityNotFoundException when no activity handles
                        // the settings intent. The exception is caught, so the action is still
                        // acknowledged.
                        try {
                            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is ShowNotificationError ->
                        CommonUtils3.registerWithNewInstance(registrar, event.message, KoinHolder.DEFAULT, null, 20)
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                viewModel.onAction(NotificationsAction)
                Unit
            }
            27 -> {
                val statusChecker = first as NotificationStatusChecker
                val permissionChecker = second as PermissionChecker
                val savedState = third as SavedStateHandle
                (arg as SavedStateHandle)
                // Notifications count as enabled only when every channel is enabled and the
                // permission is granted.
                val enabled = statusChecker.areNotificationsEnabledOnAllChannels() && permissionChecker.isAllowed()
                // A missing key counts as not returned from settings.
                val returnedFromSettings = savedState.get<Boolean>("RETURN_FROM_APP_SETTINGS_KEY")
                SettingsNotificationState(
                    false, true, enabled,
                    emptyList(),
                    returnedFromSettings ?: false, enabled, emptyList()
                )
            }
            // This follows the same cache rule as kind 10, using the active selection.
            28 -> {
                val screenState = first as ItemsScreenState
                val rowsById = second as Map<Int, ItemRowHolder>
                val resourceProvider = third as ResourceProvider3
                val itemsState = arg as ItemsState
                val itemsHash = itemsState.itemsHash
                val details = itemsState.details
                val items = screenState.items
                val selection = screenState.options.activeSelection
                val hashCode = items.hashCode()
                val expandedIds = screenState.expandedIds
                val result =
                    if (itemsHash != hashCode) {
                        val iterable = expandedIds
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val row = rowsById[(element as Number).toInt()]
                            rows[element] = row?.let { SharedUtils.toPersistentList(ItemsBuilder.build(resourceProvider, it, selection.value)) }
                        }
                        ItemsState(SharedUtils.toPersistentMap(rows), screenState.items.hashCode())
                    } else {
                        val iterable = SetUtils.union(expandedIds, details.keys)
                        val capacity = AnalyticsParams.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10))
                        val rows = LinkedHashMap<Any?, Any?>(capacity.coerceAtLeast(16))
                        for (element in iterable) {
                            val row = rowsById[(element as Number).toInt()]
                            rows[element] = row?.let { SharedUtils.toPersistentList(ItemsBuilder.build(resourceProvider, it, selection.value)) }
                        }
                        val merged = SharedUtils.toPersistentMap(MapMerge.merge(details, rows))
                        ItemsState(merged, itemsHash)
                    }
                result
            }
            else -> {
                val registrar = first as Registrar
                val context = second as Context
                val screen = third as SupportScreen
                val result = arg as SupportResult
                val messageType = KoinHolder.DEFAULT
                // Both the sent and the failed outcome show a message and then finish the screen.
                when (result) {
                    is SupportMessageSent -> {
                        val text = ResourceHelper.getString(context, StringResources.support_message_sent)
                        Registrar.show(registrar, text, messageType, ShowIconInfo(), null, 20)
                    }
                    is SupportMessageError -> {
                        val text = ResourceHelper.getString(context, StringResources.support_message_send_error)
                        Registrar.show(registrar, text, messageType, ShowIconInfo(), null, 20)
                    }
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                screen.onAction(SupportFinished)
                Unit
            }
        }
    }
}
