/*
 * Base modifier node for clickable elements: it turns pointer, hover and key input into press,
 * hover and cancel interactions emitted on an interaction source, and exposes click semantics.
 * Subclasses supply key press and release handling and optional extra semantics, while this class
 * manages the delegates for focus, long-press timing and indication. The indication, and a lazily
 * created ValueSetter source, are built by ensureInteractionSource on attach, focus, key or
 * pointer input, and are torn down on detach or rebuilt when updateNode changes inputs. Pointer
 * presses are tracked in pressInteraction and dragPress and key presses in pressedKeys, and
 * disposeInteractions cancels every outstanding one.
 */
package unnamed

import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every emission casts interactionSource to ValueSetter, so any source passed in must be a
 * ValueSetter at runtime.
 */
abstract class AbstractClickableNode(
    var interactionSource: InteractionChannel?,
    var fallbackIndicationFactory: ViewResolver?,
    var useCustomIndication: Boolean,
    var enabled: Boolean,
    var onClickLabel: String?,
    var role: Role?,
    var onClick: Function0<Unit>
) : DelegatingModifierNode(),
    PointerInputNode,
    KeyInputNode,
    SemanticsProviderNode,
    TraversableKeyNode,
    CompositionLocalReaderNode,
    ObserverNode,
    FocusAwareNode,
    InteractionOwner {
    /**
     * Factory chosen by ensureInteractionSource when useCustomIndication is true; while it is
     * null, that mode creates no indication.
     */
    var indicationNodeFactory: ViewResolver? = null
    /**
     * Delegate created from the chosen factory; null means no indication exists yet, which is the
     * test both ensureInteractionSource and updateNode rely on.
     */
    var interactionHandle: IndicationInstance? = null
    /**
     * LongPressTimer delegate added on the first enabled pointer event and removed on detach.
     */
    var focusTarget: LongPressTimer? = null
    /**
     * Press emitted by onPressUp, either at once or after the tap-timeout delay; releasePress and
     * cancelPress use it when cancelled is false.
     */
    var pressInteraction: FlowValue? = null
    /**
     * Press emitted by onPressDown; releasePress and cancelPress use it when cancelled is true.
     */
    var dragPress: FlowValue? = null
    /**
     * Current hover; non-null between a hover enter and its exit, so a second enter is ignored.
     */
    var hoverInteraction: HoverEnter? = null
    /**
     * Delayed press emission; while it is active, a release emits the press and its release
     * together, and a cancel just stops it.
     */
    var pressJob: Job? = null
    /**
     * Focus delegate, attached only while enabled; its callback builds the indication on first
     * focus.
     */
    val focusChangeNode = FocusChangeNode(interactionSource, 0, ::onFocusChange)
    /**
     * Maps a key code to the FlowValue press emitted for that key.
     */
    val pressedKeys: LongMap = LongMap(6)
    /**
     * Source as last given by the caller, unlike interactionSource, which may hold one created
     * lazily.
     */
    var previousSource = interactionSource
    /**
     * True when the caller gave no source; the indication is then built only on demand.
     */
    var hasNoSource = previousSource == null

    /**
     * Centre of the node's bounds as a packed float pair, set by each pointer event and used as
     * the position of key presses.
     */
    var lastSize = 0L

    val key = DefaultKey

    /**
     * Called for each key-down of a click key after the press is recorded; its result is OR-ed
     * with whether a new press was emitted.
     */
    abstract fun handleKeyPress(event: KeyEvent): Boolean

    /**
     * Called only for a release whose press was recorded in pressedKeys.
     */
    abstract fun handleKeyRelease(event: KeyEvent)

    open fun applyAdditionalSemantics(scope: SemanticsReceiver) {}

    final override fun isInvalidateOnSizeChange(): Boolean = false

    private fun onFocusChange(isFocused: Boolean) {
        if (isFocused) ensureInteractionSource()
    }

    /**
     * Does nothing once interactionHandle exists. It picks the factory by useCustomIndication,
     * creates a ValueSetter if there is no source, points the focus node at that source, and then
     * adds the indication as a delegate.
     */
    fun ensureInteractionSource() {
        if (interactionHandle == null) {
            val indicationFactory = if (useCustomIndication) indicationNodeFactory else fallbackIndicationFactory
            if (indicationFactory != null) {
                // The source is created before the factory runs, so the indication and the focus
                // node share it.
                if (interactionSource == null) interactionSource = ValueSetter()
                focusChangeNode.update(interactionSource)
                val newHandle = indicationFactory.create(interactionSource!!)
                addDelegate(newHandle)
                interactionHandle = newHandle
            }
        }
    }

    /**
     * With a caller-given source the indication is built now; otherwise it waits for focus, key or
     * pointer input.
     */
    final override fun onAttach() {
        invalidateIndication()

        if (!hasNoSource) ensureInteractionSource()
        if (enabled) {
            addDelegate(focusChangeNode)
        }
    }

    final override fun onDetach() {
        disposeInteractions()

        // Drops a lazily created source, so the next attach starts without one.
        if (previousSource == null) interactionSource = null
        interactionHandle?.let { removeDelegate(it) }
        interactionHandle = null
        focusTarget?.let { removeDelegate(it) }
        focusTarget = null
    }
    final override fun shouldAutoInvalidate(): Boolean = true
    override fun onReset() {
        // If we have a HoverInteraction, handle the reset event
        hoverInteraction?.let { interaction ->
            interactionSource?.let { (it as ValueSetter).tryEmit(HoverExit(interaction)) }
        }
        hoverInteraction = null
    }
    /**
     * The preview pass never consumes keys.
     */
    final override fun onPreviewKeyEvent(event: KeyEvent): Boolean = false
    final override fun onKeyEvent(event: KeyEvent): Boolean {
        // Key input may arrive before any pointer or focus event, so the indication is made first.
        ensureInteractionSource()
        val keyCode = KeyEventUtils.getKey(event)
        return when {
            // Handle key press interactions.
            enabled && KeyEventUtils.getType(event) == 2 && CardComponents.isClickKey(event) -> {
                var shouldInvokeKeyPress = false
                // A key already held, such as a repeat, emits no second press; the result then
                // rests on handleKeyPress alone.
                if (!pressedKeys.containsKey(keyCode)) {
                    // The position is the bounds centre from the last pointer event, or zero
                    // before any pointer event.
                    val interaction = FlowValue(lastSize)
                    pressedKeys.put(keyCode, interaction)
                    interactionSource?.let {
                        nodeCoroutineScope().launch {
                            (it as ValueSetter).tryEmit(interaction)
                        }
                    }
                    shouldInvokeKeyPress = true
                }
                handleKeyPress(event) || shouldInvokeKeyPress
            }

            // Handle interactions for key release.
            enabled && KeyEventUtils.getType(event) == 1 && CardComponents.isClickKey(event) -> {
                // A release counts only when a press for this key was recorded; otherwise false is
                // returned and handleKeyRelease is not called.
                val interaction = pressedKeys.remove(keyCode) as FlowValue?
                if (interaction != null) {
                    interactionSource?.let { interactionSource ->
                        nodeCoroutineScope().launch { (interactionSource as ValueSetter).tryEmit(PressRelease(interaction)) }
                    }
                    handleKeyRelease(event)
                }
                interaction != null
            }

            // Event not handled.
            else -> false
        }
    }

    /**
     * Emits a cancel or exit for every outstanding pointer, hover and key interaction, then clears
     * all tracking; it runs when the source changes, when the node is disabled and on detach. With
     * no source nothing is emitted, but the state is still cleared.
     */
    fun disposeInteractions() {
        val interactionSource = interactionSource
        val pressedKeys = pressedKeys
        if (interactionSource != null) {
            pressInteraction?.let { oldValue ->
                (interactionSource as ValueSetter).tryEmit(PressCancel(oldValue))
            }
            dragPress?.let { oldValue ->
                (interactionSource as ValueSetter).tryEmit(PressCancel(oldValue))
            }
            hoverInteraction?.let { oldValue ->
                (interactionSource as ValueSetter).tryEmit(HoverExit(oldValue))
            }
            // Cancel the press of every key still held, scanning the map's groups of eight slots
            val values = pressedKeys.values
            val metadata = pressedKeys.metadata
            // Metadata holds one long per group of eight slots plus a trailing entry, so lastIndex
            // is the last group.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Groups that fail this mask test are skipped.
                    if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                        // Gives 8 for every group before the last and 7 for the last: with i=0 and
                        // lastIndex=0, (0).inv() ushr 31 is 1, so count is 7.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A low byte under 128 marks an occupied slot; shifting right by 8
                            // brings the next slot's byte down.
                            if ((slot and 0xffL) < 128L) {
                                // The slot index is group*8+j, so group 1, slot 3 reads
                                // values[11].
                                val press = values[(i shl 3) + j] as FlowValue
                                (interactionSource as ValueSetter).tryEmit(PressCancel(press))
                            }
                            slot = slot shr 8
                        }
                        // A short group can only be the last one, so the scan ends.
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
        }
        pressInteraction = null
        dragPress = null
        hoverInteraction = null
        pressedKeys.clear()
    }

    /**
     * Emits a press at the down position. It is emitted immediately unless a LongPressTimer
     * ancestor exists or the node is in a scroll container; in that case it is emitted after one
     * tap timeout, and a cancel during that wait stops it.
     */
    fun onPressDown(down: PointerData) {
        val interactionSource = interactionSource ?: return
        val press = FlowValue(down.position)
        val isWithinSlop = Ref.BooleanRef()
        // Traversal stops at the first LongPressTimer ancestor, leaving the flag true.
        NodeTraversal.traverseAncestors(this, LongPressTimer.traverseKey) { node ->
            isWithinSlop.element = node is LongPressTimer
            isWithinSlop.element.not()
        }
        if (!isWithinSlop.element && !TimeoutConstants.isInScrollContainer(this)) {
            dragPress = press
            nodeCoroutineScope().launch {
                (interactionSource as ValueSetter).tryEmit(press)
            }
        } else {
            // dragPress is set only after the delayed press has been emitted.
            pressJob = nodeCoroutineScope().launch {
                delay(ViewConfiguration.getTapTimeout().toLong())
                (interactionSource as ValueSetter).tryEmit(press)
                dragPress = press
            }
        }
    }

    /**
     * Same flow as onPressDown, but the press is stored in pressInteraction.
     */
    fun onPressUp(up: PointerInputChange) {
        interactionSource?.let { interactionSource ->
            val press = FlowValue(up.position)
            val isWithinSlop = Ref.BooleanRef()
            NodeTraversal.traverseAncestors(this, LongPressTimer.traverseKey) { node ->
                isWithinSlop.element = node is LongPressTimer
                isWithinSlop.element.not()
            }
            if (!isWithinSlop.element && !TimeoutConstants.isInScrollContainer(this)) {
                pressInteraction = press
                nodeCoroutineScope().launch {
                    (interactionSource as ValueSetter).tryEmit(press)
                }
            } else {
                pressJob = nodeCoroutineScope().launch {
                    delay(ViewConfiguration.getTapTimeout().toLong())
                    (interactionSource as ValueSetter).tryEmit(press)
                    pressInteraction = press
                }
            }
        }
    }

    /**
     * If the delayed press is still pending, it is cancelled, and a fresh press at releaseOffset
     * is emitted together with its release, so a tap shorter than the timeout still shows a press.
     */
    fun releasePress(releaseOffset: Long, cancelled: Boolean) {
        interactionSource?.let { interactionSource ->
            val pressJob = pressJob
            if (pressJob != null && pressJob.isActive) {
                pressJob.cancel()
                nodeCoroutineScope().launch {
                    val press = FlowValue(releaseOffset)
                    (interactionSource as ValueSetter).tryEmit(press)
                    (interactionSource as ValueSetter).tryEmit(PressRelease(press))
                }
            } else {
                // cancelled picks dragPress, otherwise pressInteraction; if neither was recorded,
                // nothing is emitted.
                val pressInteraction = if (cancelled) dragPress else pressInteraction
                pressInteraction?.let { press ->
                    nodeCoroutineScope().launch {
                        (interactionSource as ValueSetter).tryEmit(PressRelease(press))
                    }
                }
            }
            if (cancelled) dragPress = null
            else pressInteraction = null
        }
    }

    /**
     * A pending delayed press is stopped without emitting anything, because its press was never
     * sent; otherwise a cancel is emitted for the chosen press.
     */
    fun cancelPress(cancelled: Boolean) {
        interactionSource?.let { interactionSource ->
            val job = pressJob
            if (job != null && job.isActive) {
                pressJob?.cancel()
            } else {
                val pressInteraction = if (cancelled) dragPress else pressInteraction
                pressInteraction?.let { press ->
                    val cancel = PressCancel(press)
                    // Backup emission in case the node scope's job completes before the launched
                    // coroutine runs; the coroutine disposes this handler after emitting the
                    // cancel itself.
                    val completionHandle = nodeCoroutineScope().coroutineContext[Job]?.invokeOnCompletion {
                        (interactionSource as ValueSetter).tryEmit(cancel)
                    }
                    nodeCoroutineScope().launch {
                        (interactionSource as ValueSetter).tryEmit(cancel)
                        completionHandle?.dispose()
                    }
                }
            }
            if (cancelled) dragPress = null
            else pressInteraction = null
        }
    }

    /**
     * Returns, packed as two floats, how far the minimum touch target extends beyond size on each
     * side. Example: a 48x48 target and a 40x30 size give x=4 and y=9; a size larger than the
     * target gives 0.
     */
    fun calculateCenterOffset(size: Long): Long {
        val touchTargetSize = (CompositionLocalReader.read(this, ModifierLocalKeys.viewConfiguration) as SpringConfig).touchTargetSize()
        val targetSize = LayoutUtils.requireLayoutNode(this).density.toSize(touchTargetSize)

        // Half of the amount by which the minimum touch target exceeds the given size on each axis.
        val x = maxOf(0.0f, Float.fromBits((targetSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val y = maxOf(0.0f, Float.fromBits((targetSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        val xBits = x.toRawBits().toLong()
        // x goes in the high 32 bits and y in the low 32 bits.
        return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
    }

    open fun onSemanticsReset() {}

    /**
     * The click action runs the current onClick and reports true, and it is set whether or not the
     * node is enabled; a disabled node is marked disabled instead of exposing focus semantics.
     */
    final override fun applySemantics(scope: SemanticsReceiver) {
        role?.let { DrawUtils.setRole(scope, it.value) }
        scope.set(SemanticsActionKeys.onClick, LabeledAction(onClickLabel) {
            onClick.invoke()
            true
        })
        if (enabled) {
            focusChangeNode.applySemantics(scope)
        } else {
            scope.set(SemanticsPropertyKeys.disabled, Unit)
        }
        applyAdditionalSemantics(scope)
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        // Integer center of the bounds, stored as a packed pair of floats
        val center = ((bounds shl 32 shr 33) and 0xffffffffL) or (bounds shr 33 shl 32)
        val centerX = (center shr 32).toInt().toFloat().toRawBits().toLong()
        lastSize = ((center and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (centerX shl 32)

        ensureInteractionSource()

        if (enabled) {
            if (focusTarget == null) {
                val newNode = LongPressTimer(this)
                addDelegate(newNode)
                focusTarget = newNode
            }

            // Hover is handled only on the Main pass: type 4 starts a hover if none is active, and
            // type 5 ends the current one.
            if (pass == PointerEventPass.Main) {
                when (pointerEvent.type) {
                    4 -> nodeCoroutineScope().launch {
                        if (hoverInteraction == null) {
                            val interaction = HoverEnter()
                            interactionSource?.let { (it as ValueSetter).tryEmit(interaction) }
                            hoverInteraction = interaction
                        }
                    }

                    5 -> nodeCoroutineScope().launch {
                        hoverInteraction?.let { oldValue ->
                            interactionSource?.let { (it as ValueSetter).tryEmit(HoverExit(oldValue)) }
                        }
                        hoverInteraction = null
                    }
                }
            }
        }
    }

    final override fun getNodeKey(): Any = key

    /**
     * Applies new parameters, changing only what differs. A new source disposes all interactions
     * first, and a change of source, indication factory or custom mode sets the flag that rebuilds
     * the indication. Enabling or disabling adds or removes the focus delegate, and disabling also
     * cancels interactions; label, role and enabled changes invalidate semantics.
     */
    fun updateNode(
        interactionSource: InteractionChannel?,
        fallbackIndicationFactory: ViewResolver?,
        useCustomIndication: Boolean,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClickLambda: Function0<Unit>
    ) {
        // True when the indication must be rebuilt below.
        var oldInteractionSource = false

        if (previousSource != interactionSource) {
            // Reset all the interactions when the input
            // `interactionSource` changes.
            disposeInteractions()
            previousSource = interactionSource
            this.interactionSource = interactionSource
            oldInteractionSource = true
        }
        if (this.fallbackIndicationFactory != fallbackIndicationFactory) {
            this.fallbackIndicationFactory = fallbackIndicationFactory
            oldInteractionSource = true
        }
        if (this.useCustomIndication != useCustomIndication) {
            this.useCustomIndication = useCustomIndication
            if (useCustomIndication) invalidateIndication()
            oldInteractionSource = true
        }
        if (this.enabled != enabled) {
            if (enabled) {
                addDelegate(focusChangeNode)
            } else {
                removeDelegate(focusChangeNode)
                disposeInteractions()
            }
            ChangedFlags.invalidateSemantics(this)
            this.enabled = enabled
        }
        if (this.onClickLabel != onClickLabel) {
            this.onClickLabel = onClickLabel
            ChangedFlags.invalidateSemantics(this)
        }
        if (this.role != role) {
            this.role = role
            ChangedFlags.invalidateSemantics(this)
        }
        // onClick is replaced every time without invalidating semantics; the click action reads
        // this field when invoked, so it runs the latest lambda.
        this.onClick = onClickLambda

        val previousNoValue = hasNoSource
        val currentNoValue = previousSource == null
        if (previousNoValue != currentNoValue) {
            hasNoSource = currentNoValue
            // A source that appears while no indication exists forces the indication to be created
            if (!currentNoValue && interactionHandle == null) {
                oldInteractionSource = true
            }
        }
        // If anything changed, reset the indication
        if (oldInteractionSource) {
            val handle = interactionHandle
            // Rebuilds only if an indication existed or a caller source is present; a node with no
            // source and no indication stays lazy.
            if (handle != null || !hasNoSource) {
                if (handle != null) removeDelegate(handle)
                interactionHandle = null
                ensureInteractionSource()
            }
        }

        // Forward interaction source unconditionally
        focusChangeNode.update(this.interactionSource)
    }

    /**
     * In custom mode, ensureInteractionSource runs under ContextHolder2.observeReads for this
     * node.
     */
    final override fun invalidateIndication() {
        if (useCustomIndication) {
            ContextHolder2.observeReads(this) { ensureInteractionSource() }
        }
    }
    companion object {
        /**
         * Shared traversal key returned by getNodeKey for every instance.
         */
        val DefaultKey = ClickableTraverseKey(0)
    }
}
