/*
 * Acts as one Function1 whose behaviour is chosen by an integer kind: each branch casts the three
 * captured values to the types that kind expects and treats the argument as that kind's scope or
 * input. Kinds 0 and 7 advance a running animation frame by frame, feeding each value delta to a
 * viewport or a fling and cancelling the animation when too little of it is taken up. Kind 4
 * dispatches a scroll and cancels a job on shortfall, kinds 5 and 19 draw, kind 8 fills a menu and
 * kind 24 consumes a pointer change. Kinds 11, 12, 18 and 23 register something and return an
 * object built from what they registered, or null when kind 18 or 23 finds its slot already taken.
 * The constructors fix both the kind and the order of the captures, so a kind paired with the
 * wrong captures fails with a ClassCastException inside invoke, and an unknown kind throws
 * IllegalArgumentException.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * The library lambdas R8 gathered with the app's three-capture lambdas as InvokeDispatcher, moved
 * out of it as they stood (checked with javap against the class path's libraries), with the
 * constructors that built only them: kind 0 is material3 1.4.0's AppBarKt.settleAppBar$lambda$54
 * (Ref.FloatRef, TopAppBarState, Ref.FloatRef, AnimationScope), 4 compose foundation 1.10.0's
 * ContentInViewNode$launchAnimation$2$1.invokeSuspend$lambda$0 (ContentInViewNode,
 * UpdatableAnimationState, Job, NestedScrollScope, Float), 5 foundation's
 * CoreTextFieldKt.CoreTextField$lambda$19$0 (LegacyTextFieldState, TextFieldValue, OffsetMapping,
 * DrawScope), 7 foundation's DefaultFlingBehavior$performFling$2.invokeSuspend$lambda$0
 * (Ref.FloatRef, ScrollScope, Ref.FloatRef, DefaultFlingBehavior, AnimationScope), 8 foundation's
 * DefaultTextContextMenuDropdownProvider_androidKt.DefaultTextContextMenuDropdown$lambda$0$0
 * (TextContextMenuData, Context, TextContextMenuSession, ContextMenuScope), 11 and 12
 * lifecycle-runtime-compose 2.10.0's LifecycleStartEffectImpl$lambda$0$0 and
 * LifecycleResumeEffectImpl$lambda$0$0 (LifecycleOwner, the effect scope, Function1,
 * DisposableEffectScope), 18 navigationevent-compose's NavigationEventHandler DisposableEffect
 * lambda (NavigationEventState, ComposeNavigationEventHandler, NavigationEventDispatcher; that
 * library is not on the class path), 19 material3's OutlinedTextFieldKt.outlineCutout$lambda$22
 * (Function0 of the label size, PaddingValues, Alignment.Horizontal, ContentDrawScope), 23 compose
 * runtime-saveable's SaveableStateHolderImpl.SaveableStateProvider$lambda$0$1$0 (the holder, the
 * key, SaveableStateRegistryWrapper, DisposableEffectScope), 24 foundation's
 * SelectionGesturesKt.mouseSelection$lambda$2 (MouseSelectionObserver, SelectionAdjustment,
 * Ref.BooleanRef, PointerInputChange). The libraries construct them.
 */
class InvokeDispatcherLibrary(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds kind 4; the ScrollConfig is dropped, and node, job and scope are kept in the order
     * that branch reads them.
     */
    constructor(first: RequesterNode, unusedParam: ScrollConfig, second: Job, third: ChannelScope) : this(first, 4, second, third)
    /**
     * Builds kind 7 with second and third swapped on purpose: the velocity ref is stored as second
     * and the fling behaviour as third, as the kind 7 branch reads them; the FlingScope is
     * dropped.
     */
    constructor(first: Ref.FloatRef, second: FlingBehaviorImpl, third: Ref.FloatRef, unusedParam: FlingScope) : this(first, 7, third, second)
    /**
     * Builds kind 0 with the same swap as kind 7: the velocity ref goes into second and the
     * viewport into third.
     */
    constructor(first: Ref.FloatRef, second: Viewport, third: Ref.FloatRef) : this(first, 0, third, second)

    /**
     * Drawing, animation and scroll kinds return Unit, while the registering kinds return the
     * object they build, or null.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val previousValue = first as Ref.FloatRef
                val viewport = third as Viewport
                val velocity = second as Ref.FloatRef
                val animationScope = arg as ValueChangeScope
                // The delta is the new animated value minus the last value seen, for example 14 -
                // 10 = 4.
                val delta = (animationScope.valueState.value as Number).toFloat() - previousValue.element
                val before = viewport.state.offset()
                viewport.setOffset(before + delta)
                // The consumed amount is how far the viewport actually moved: from 100, asking for
                // 104 but stopping at 102 gives 2.
                val consumed = abs(before - viewport.state.offset())
                // This stores the animated value itself rather than before + consumed, so the next
                // delta is measured along the animation and not from the viewport's position.
                previousValue.element = (animationScope.valueState.value as Number).toFloat()
                // Keeps the velocity of the latest frame in the shared ref, converted out of its
                // vector form, so the caller can read it once the animation ends.
                velocity.element = (animationScope.typeConverter.convertFromVector.invoke(animationScope.velocityVector) as Number).toFloat()
                // With the numbers above, 4 - 2 = 2 is more than half a pixel, so the animation
                // stops, for example at a scroll bound.
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
                Unit
            }
            4 -> {
                val node = first as RequesterNode
                val job = second as Job
                val scope = third as ChannelScope
                val requested = arg as Float
                val direction = if (node.positiveDirection) 1.0f else -1.0f
                // The direction flips the sign: a request of 10 with positiveDirection false
                // becomes -10.
                val scaled = direction * requested
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val scopeLogic = scope.scrollLogic
                // The dispatched result goes back through reverseIfNeeded and the direction, so it
                // carries the same sign as requested and the two can be compared.
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1))
                ) * direction
                // Consuming 6 of a requested 10 cancels the job, ending the animation where the
                // content can scroll no further.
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
                // Without a layout nothing is drawn, not even the paragraph.
                if (layout != null) {
                    val canvas = host.drawContext().canvas()
                    val selectionRange = (controller.selectionRangeState.value as TextRange2).packedValue
                    val compositionRange = (controller.compositionRangeState.value as TextRange2).packedValue
                    val paragraph = layout.multiParagraph
                    val paint = controller.highlightPaint
                    val selectionColor = controller.selectionBackgroundColor
                    // Only one highlight is drawn per call: the selection comes first, then the
                    // composition, then the range taken from the second capture.
                    if (!TextRange2.isCollapsed(selectionRange)) {
                        paint.setColor(selectionColor)
                        val start = measurer.mapOffset(TextRange2.min(selectionRange))
                        val end = measurer.mapOffset(TextRange2.max(selectionRange))
                        // Two offsets that map to the same position leave no path to draw, so
                        // drawing is skipped.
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
                        // The composition highlight is the text colour at a fifth of its own
                        // alpha; an alpha of 1.0 becomes 0.2.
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
                    // The paragraph is drawn after the highlight, so the text sits on top of it.
                    UiComponentsKt.drawParagraph(canvas, paragraph)
                }
                Unit
            }
            7 -> {
                val previousValue = first as Ref.FloatRef
                val flingBehavior = third as FlingBehaviorImpl
                val velocity = second as Ref.FloatRef
                val animationScope = arg as ValueChangeScope
                val delta = (animationScope.valueState.value as Number).toFloat() - previousValue.element
                // fling returns the amount it consumed, and the same half-pixel cancel rule as
                // kind 0 applies to it.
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
                // The size is read once before the loop, and each item is added in list order.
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
                        // Divider items are added only on API 28 and above; below that they are
                        // skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            IconDrawer.addPlatformItem(menu, context, item)
                        }
                    } else if (item is MenuSpacerItem) {
                        menu.entries.add(ResourceHelper.spacerEntry)
                    }
                }
                Unit
            }
            11 -> {
                val owner = first as LifecycleOwner
                val consumer = second as ConsumerLambda
                val function = third as Function1<Any?, Any?>
                // The same ref is passed to both the observer and the returned ObserverRemover, so
                // the two share whatever is placed in it.
                val ref = Ref.ObjectRef<Any?>()
                val observer = LifecycleObserverAdapter(1, ref, consumer, function)
                owner.lifecycle.addObserver(observer)
                ObserverRemover(owner, 2, observer, ref)
            }
            12 -> {
                val owner = first as LifecycleOwner
                val consumer = second as ObserverLambda
                val function = third as Function1<Any?, Any?>
                val ref = Ref.ObjectRef<Any?>()
                // Differs from kind 11 only in the adapter variant (0 instead of 1) and the
                // remover variant (1 instead of 2).
                val observer = LifecycleObserverAdapter(0, ref, consumer, function)
                owner.lifecycle.addObserver(observer)
                ObserverRemover(owner, 1, observer, ref)
            }
            18 -> {
                val registry = first as LazyRegistry
                val handler = second as NavigationEventHandler
                val eventRegistry = third as NavigationEventRegistry
                // A registry holds a single handler: the first call stores it and registers it,
                // and any later call goes to requireUnregistered with the message parts and
                // returns null.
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
                val packedSize = (sizeProvider.invoke() as PackedSize).packed
                // The packed size holds the width's float bits in its high 32 bits and the
                // height's in its low 32 bits.
                val width = Float.fromBits((packedSize shr 32).toInt())
                // A width of zero or less means there is no label to cut around, so the content is
                // drawn plainly.
                if (width > 0.0f) {
                    val margin = scope.toPx(4.0f)
                    val canvasScope = scope.canvasScope
                    val startPadding = scope.toPx(metrics.calculateStartPadding(scope.layoutDirection))
                    val endPadding = scope.toPx(metrics.calculateEndPadding(scope.layoutDirection))
                    // The label's start is found by aligning its rounded width inside the canvas
                    // width minus both paddings, then shifting by the start padding; a canvas of
                    // 300 with paddings of 16 leaves 268 to align in.
                    val start = strategy.align(
                        MathUtils.round(width),
                        MathUtils.round(Float.fromBits((canvasScope.getSize() shr 32).toInt()) - startPadding - endPadding),
                        scope.layoutDirection
                    ) + startPadding
                    val halfWidth = width / 2.0f
                    val center = start + halfWidth
                    // The centre minus half the width is just the start, so start 40, width 100
                    // and margin 4 give left 36 and right 144, each clamped to the canvas.
                    val leftRaw = center - halfWidth - margin
                    val left = if (leftRaw < 0.0f) 0.0f else leftRaw
                    val rightRaw = center + halfWidth + margin
                    val canvasWidth = Float.fromBits((canvasScope.getSize() shr 32).toInt())
                    val right = if (rightRaw > canvasWidth) canvasWidth else rightRaw
                    val height = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())
                    // The rectangle is centred vertically on y = 0 and reaches half the label's
                    // height above and below it.
                    val top = -height / 2.0f
                    val bottom = height / 2.0f
                    val drawContext = canvasScope.drawContext
                    val previousSize = drawContext.getSize()
                    // The canvas is saved before the rectangle is applied and restored in finally,
                    // so the change does not outlast this draw even if drawContent throws.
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
            23 -> {
                val instances = first as ScopeInstances
                val owner = third as SavedStateOwner
                val registry = instances.registry
                // An unused key first has any stale saved values removed, then the owner is
                // registered under it; a key already in the registry goes to requireKeyUnique and
                // null is returned.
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
                // Only a change that matches is consumed, and the flag is only ever set to true
                // here, never cleared.
                if (holder.matches(change.position, preconditions)) {
                    change.consume()
                    ref.element = true
                }
                Unit
            }
            else -> throw IllegalArgumentException("InvokeDispatcherLibrary kind $kind")
        }
    }
}
