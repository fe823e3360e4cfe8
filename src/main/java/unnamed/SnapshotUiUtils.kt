package unnamed

import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.auth.registration.domain.models.PasswordRequirementsEnum
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import java.io.Closeable
import java.io.IOException
import kotlin.collections.CollectionsKt
import kotlinx.serialization.MissingFieldException
import org.melvorix.uikit.core.CellCornersType
import org.melvorix.uikit.utils.debounce.Interval

abstract class SnapshotUiUtils {

    abstract fun dispatchTouchEvent(ev: InputEventData): Boolean

    abstract fun processEvent(ev: InputEventData): Any?

    companion object {

        // Reuses the current transparent snapshot of this thread without a read observer, or enters a new one.
        @JvmStatic
        fun makeCurrentWithoutReadObserver(previous: Snapshot?): Snapshot {
            // Reuse only happens on the thread that owns the snapshot. Clearing its readObserver
            // disables read tracking in place without entering a new snapshot.
            if (previous is NestedSnapshot && previous.threadId == PointerUtils.addTtnId()) {
                previous.readObserver = null
                return previous
            }
            if (previous is TransparentSnapshot && previous.threadId == PointerUtils.addTtnId()) {
                previous.readObserver = null
                return previous
            }
            // Any other case, including a null or foreign-thread snapshot, enters a fresh
            // transparent snapshot with no observer. restoreReadObserver must later dispose it.
            val snapshot = SubscriptionRegistry.createTransparentSnapshot(previous, null, false)
            snapshot.enter()
            return snapshot
        }

        @JvmStatic
        fun observeReads(readObserver: ReadObserver, block: () -> Any?): Any? {
            val current = SubscriptionRegistry.currentSnapshot.get() as Snapshot?
            if (current is NestedSnapshot && current.threadId == PointerUtils.addTtnId()) {
                val previousReadObserver = current.readObserver
                val previousWriteObserver = current.writeObserver
                try {
                    current.readObserver = SubscriptionRegistry.mergedReadObserver(readObserver, previousReadObserver, true)
                    current.writeObserver = previousWriteObserver
                    return block.invoke()
                } finally {
                    current.readObserver = previousReadObserver
                    current.writeObserver = previousWriteObserver
                }
            }
            // Under the global snapshot or none, a new nested snapshot is built directly, because
            // only non-global snapshots can take a nested one.
            val snapshot = if (current != null && current !is GlobalSnapshot) {
                current.takeNestedSnapshot(readObserver)
            } else {
                NestedSnapshot(current as? GlobalSnapshot, readObserver, null, true, false)
            }
            // The previous snapshot is unpinned right after block runs. The nested snapshot is
            // disposed last, even when enter or block throws.
            return try {
                val previous = snapshot.enter()
                try {
                    block.invoke()
                } finally {
                    Snapshot.unpin(previous)
                }
            } finally {
                snapshot.dispose()
            }
        }

        // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
        @JvmStatic
        fun viewportMainAxisSize(layoutInfo: ViewportInfo, orientation: Orientation): Int {
            // Vertical lists scroll along the height (low 32 bits) and horizontal ones along the
            // width (high 32 bits). Example: a packed size of 0x0000043800000780 gives width 1080
            // and height 1920.
            return (if (orientation == Orientation.Vertical) {
                (layoutInfo as ViewportInfoImpl).viewportSize and 0xffffffffL
            } else {
                (layoutInfo as ViewportInfoImpl).viewportSize shr 32
            }).toInt()
        }

        // Returns 0 for complete UTF-8, -1 for malformed input, otherwise the state of a trailing partial sequence.
        @JvmStatic
        fun partialIsValidUtf8(bytes: ByteArray, start: Int, limit: Int): Int {
            var index = start
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            if (index >= limit) {
                return 0
            }
            // Bytes are signed here, so every non-negative byte is ASCII and needs no further
            // check. Continuation bytes (0x80 to 0xBF) are exactly the values at or below -65.
            while (index < limit) {
                val next = index + 1
                val lead = bytes[index].toInt()
                if (lead < 0) {
                    // A lead below -32 (0xE0) starts a two-byte sequence. If it is the last byte,
                    // the lead itself is returned as the partial state.
                    if (lead < -32) {
                        if (next >= limit) {
                            return lead
                        }
                        // Leads -64 and -63 (0xC0, 0xC1) could only encode overlong forms, so they
                        // skip this branch and reach the -1 return. When the second byte is not a
                        // continuation, index has already moved on, but -1 is returned anyway.
                        if (lead >= -62) {
                            index += 2
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                    } else if (lead < -16) {
                        // Fewer than two bytes follow this three-byte lead, so the bytes present
                        // are packed into a partial state instead of being rejected.
                        if (next >= limit - 1) {
                            return incompleteUtf8State(bytes, next, limit)
                        }
                        val third = index + 2
                        val second = bytes[next].toInt()
                        // After 0xE0 the second byte must be at least 0xA0, which rejects overlong
                        // forms. After 0xED it must stay below 0xA0, which rejects UTF-16
                        // surrogate code points.
                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                            index += 3
                            if (bytes[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        // A four-byte lead needs three following bytes. With fewer, the bytes
                        // present become the partial state.
                        if (next >= limit - 2) {
                            return incompleteUtf8State(bytes, next, limit)
                        }
                        val third = index + 2
                        var second = bytes[next].toInt()
                        if (second <= -65) {
                            second += 112
                            // Adding 112 to the second byte and folding in the lead's low bits
                            // leaves zero in the top two bits only when the code point lies
                            // between U+10000 and U+10FFFF. This one check rejects both overlong
                            // four-byte forms and leads above 0xF4.
                            if ((second + (lead shl 28)) shr 30 == 0) {
                                val fourth = index + 3
                                if (bytes[third] <= -65) {
                                    index += 4
                                    if (bytes[fourth] <= -65) {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    // Any lead or continuation byte that fails its range check ends here, so one
                    // bad byte makes the whole range invalid.
                    return -1
                }
                index = next
            }
            return 0
        }

        @JvmStatic
        fun pullToRefreshGesture(
            modifier: UiModifier,
            isRefreshing: Boolean,
            state: RefreshGestureState,
            enabled: Boolean,
            onRefresh: () -> Unit,
            mask: Int,
        ): UiModifier {
            // Bit 4 of mask forces enabled to true, whatever the argument says. Example:
            // refreshBox passes mask 12, which has bit 4 set, so its false becomes true.
            val isEnabled = if ((mask and 4) != 0) true else enabled
            val threshold = MotionUtils.positionalThreshold
            return modifier.then(ScrollGestureElement(isRefreshing, onRefresh, isEnabled, state, threshold))
        }

        @JvmStatic
        fun recordTextChanges(
            history: EditHistory,
            before: TextSnapshot,
            after: TextSnapshot,
            tracker: ChangeTracker,
            allowMerge: Boolean,
        ) {
            val changes = tracker.changes as ItemList
            val count = changes.size
            // Several changes are recorded as one whole-text replacement at offset 0, and that
            // entry may never merge with others.
            if (count > 1) {
                history.record(
                    NativeSelectionEvent(
                        0,
                        before.text.toString(),
                        after.text.toString(),
                        before.selection,
                        after.selection,
                        0L,
                        false,
                        32
                    )
                )
                return
            }
            // A single change is recorded only if it removed or inserted text. A change with both
            // ranges collapsed is dropped. No changes records nothing.
            if (count == 1) {
                val firstChange = changes.items[0] as TextRangeHolder
                val originalRange = CookieMappers.packRange(firstChange.oldStart, firstChange.oldEnd)
                val sameChange = (tracker.changes as ItemList).items[0] as TextRangeHolder
                val changedRange = CookieMappers.packRange(sameChange.newStart, sameChange.newEnd)
                if (!TextRangeMath.isCollapsed(originalRange) || !TextRangeMath.isCollapsed(changedRange)) {
                    history.record(
                        NativeSelectionEvent(
                            TextRangeMath.rangeStart(originalRange),
                            CookieMappers.substringOf(originalRange, before),
                            CookieMappers.substringOf(changedRange, after),
                            before.selection,
                            after.selection,
                            0L,
                            allowMerge,
                            32
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun rememberRefreshGestureState(composer: UiComposer): RefreshGestureState {
            // With no inputs the saved state is keyed only by its position in the composition.
            val inputs = arrayOf<Any?>()
            val composerImpl = composer as UiComposerImpl
            var factory = composerImpl.rememberedValue()
            // The factory lambda is remembered, so the same instance is passed to rememberSaved on
            // every recomposition.
            if (factory === ComposerSentinels.empty) {
                factory = StateFactoryLambda(14)
                composerImpl.updateRememberedValue(factory)
            }
            val init = factory as Function0<*>
            return PointerUtils.rememberSaved(inputs, RefreshGestureState.saver, init, composerImpl, 384) as RefreshGestureState
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // fromIndex is inclusive and toIndex exclusive. Nothing is cleared when fromIndex is
            // not below toIndex.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun restoreReadObserver(previous: Snapshot?, nonObservable: Snapshot, readObserver: Function1<Any, Unit>?) {
            // Getting back the same snapshot means makeCurrentWithoutReadObserver reused it, so
            // only its observer is put back. Anything else was newly entered and must be unpinned
            // and disposed.
            if (previous === nonObservable) {
                if (previous is NestedSnapshot) {
                    previous.readObserver = readObserver
                    return
                }
                if (previous is TransparentSnapshot) {
                    previous.readObserver = readObserver
                    return
                }
                // Only nested or transparent snapshots can be reused, so any other type here is a
                // broken pairing with makeCurrentWithoutReadObserver.
                StateChecks.fail(previous, "Non-transparent snapshot was reused: ")
                return
            }
            Snapshot.unpin(previous)
            nonObservable.dispose()
        }

        @JvmStatic
        fun pickOption(
            options: Set<Any?>,
            primary: Enum<*>?,
            secondary: Enum<*>?,
            selected: Enum<*>?,
            toggle: Boolean,
        ): Any? {
            // In toggle mode, primary wins over secondary when both are present. An explicit
            // selection is kept, except that primary being present while secondary is selected
            // yields null.
            var available = options
            if (toggle) {
                val present: Enum<*>?
                if (available.contains(primary)) {
                    present = primary
                } else if (available.contains(secondary)) {
                    present = secondary
                } else {
                    present = null
                }
                if (present == primary && selected == secondary) {
                    return null
                }
                if (selected == null) {
                    return present
                }
                return selected
            }
            // Outside toggle mode, a selection narrows the options before the pick, but only when
            // the adjusted set is non-null.
            if (selected != null) {
                val remaining = CollectionsKt.k0(SetOps.adjusted(available, selected))
                if (remaining != null) {
                    available = remaining
                }
            }
            return CollectionsKt.Y(available as Iterable<*>)
        }

        @JvmStatic
        fun throwMissingFields(seen: Int, expected: Int, descriptor: FieldDescriptor) {
            val missingFields = ArrayList<String>()
            // A field is missing when its bit is set in expected and clear in seen. Example: seen
            // 0b0101 and expected 0b0111 report only element 1.
            var missingBits = seen.inv() and expected
            // All 32 bits are scanned, so names come out in ascending index order. This function
            // always throws, even when the list is empty.
            for (index in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.elementName(index))
                }
                missingBits = missingBits ushr 1
            }
            throw MissingFieldException(missingFields, descriptor.serialName())
        }

        @JvmStatic
        fun arrowProgressIndicator(progress: ProgressSource, color: Long, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1353562852)
            // Each parameter gets a three-bit slot in dirty: progress uses bits 1 to 3 (4 means
            // changed, 2 means same), and color uses bits 4 to 6 (32 changed, 16 same). The
            // caller's changed bits are ORed in.
            val dirty = (if (composerImpl.changed(progress)) 4 else 2) or changed or
                (if (composerImpl.changedLong(color)) 32 else 16)
            // The body is skipped only when bit 0 is clear and both slots report "same" (dirty and
            // 0x13 equals 18, that is 2 or 16).
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Remembered values are read back in call order. Every remember step below must
                // keep the same order and count on each pass, or later slots read the wrong
                // object.
                var cachedPath = composerImpl.rememberedValue()
                val empty = ComposerSentinels.empty
                if (cachedPath === empty) {
                    val newPath = Paths.newPath()
                    cachedPath = newPath
                    // The path is created once and reused across recompositions. drawRefreshArrow
                    // resets and refills it on every draw.
                    newPath.setFillType(1)
                    composerImpl.updateRememberedValue(cachedPath)
                }
                val arrowPath = cachedPath as CacheHandle
                var cachedProgress = composerImpl.rememberedValue()
                if (cachedProgress === empty) {
                    cachedProgress = PointerUtils.derivedState(StateLambda(progress, 12))
                    composerImpl.updateRememberedValue(cachedProgress)
                }
                val alphaState = FloatAnimations.animateFloatState(
                    (cachedProgress.value as Number).toFloat(),
                    ComposeHelpers.motionSpecFor(MotionSchemeKeyTokens.DefaultEffects, composerImpl),
                    composerImpl,
                    0,
                    28
                )
                val progressBits = dirty and 0xe
                val progressChanged = progressBits == 4
                var cachedSemantics = composerImpl.rememberedValue()
                // The semantics lambda captures progress, so it is rebuilt whenever the progress
                // slot says changed.
                if (progressChanged || cachedSemantics === empty) {
                    cachedSemantics = SemanticsLambda(progress, 8)
                    composerImpl.updateRememberedValue(cachedSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val semantics = cachedSemantics as Function1<Any?, Unit>
                val semanticsCounter = SemanticsIds.counter
                val canvasModifier = SizeModifiers.size(SemanticsElement(semantics), 16.0f)
                // The draw lambda captures progress, alpha state, color and the path. It is
                // rebuilt when any of them changes.
                val drawInvalid = (progressBits == 4) or composerImpl.changed(alphaState) or
                    ((dirty and 0x70) == 32) or composerImpl.changedInstance(arrowPath)
                var cachedDraw = composerImpl.rememberedValue()
                if (drawInvalid || cachedDraw === empty) {
                    val draw = DrawLambda(progress, alphaState, color, arrowPath, 2)
                    composerImpl.updateRememberedValue(draw)
                    cachedDraw = draw
                }
                @Suppress("UNCHECKED_CAST")
                Canvases.canvas(canvasModifier, cachedDraw as Function1<Any?, Unit>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart scope re-invokes this function with the same arguments when only
                // this group must recompose.
                scope.updateBlock = ArrowIndicatorRestart(progress, color, changed)
            }
        }

        @JvmStatic
        fun refreshBox(
            isRefreshing: Boolean,
            onRefresh: () -> Unit,
            modifier: UiModifier,
            state: RefreshGestureState,
            contentAlignment: BoxAlignment?,
            indicator: IndicatorContent,
            content: BoxContent,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val groupChanged: Int = 54
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-532332839)
            var dirty = (if (composerImpl.changedBoolean(isRefreshing)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onRefresh)) 32 else 16) or
                (if (composerImpl.changed(modifier)) 256 else 128) or
                (if (composerImpl.changed(state)) 2048 else 1024)
            // Bit 0x10 of defaults means contentAlignment was omitted. Its slot is then marked
            // static (0x6000), so it never forces execution.
            val alignmentDefault = defaults and 0x10
            var alignment: BoxAlignment?
            if (alignmentDefault != 0) {
                dirty = dirty or 0x6000
                alignment = contentAlignment
            } else if ((changed and 0x6000) == 0) {
                alignment = contentAlignment
                dirty = dirty or (if (composerImpl.changed(contentAlignment)) 16384 else 8192)
            } else {
                alignment = contentAlignment
            }
            // 0x92493 keeps bit 0 and the "same" bit of every three-bit slot. Equality with
            // 0x92492 means every slot reported unchanged, and only then is the body skipped.
            if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                composerImpl.startDefaults()
                // When the caller asks to skip defaults and they are still valid, the default
                // alignment is not recomputed.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else if (alignmentDefault != 0) {
                    alignment = Alignments.topStart
                }
                composerImpl.endDefaults()
                // Mask 12 has bit 4 set, so pullToRefreshGesture ignores the false passed here and
                // the gesture is always enabled.
                val gestureModifier = pullToRefreshGesture(modifier, isRefreshing, state, false, onRefresh, 12)
                val measurePolicy = BoxLayouts.measurePolicy(alignment, false)
                val keyHash = CompositeKeys.currentKeyHash(composerImpl)
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, gestureModifier)
                val constructor = UiNodeOps.nodeConstructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
                Updaters.set(composerImpl, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only for a new node or when it differs from the
                // remembered one, which avoids a redundant node update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashUpdater.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updaters.set(composerImpl, materialized, UiNodeOps.setModifier)
                val boxScope = BoxScopeImpl.instance
                // Content is emitted before the indicator, so the indicator is laid out on top of
                // it inside the box.
                content.invoke(boxScope, composerImpl, groupChanged)
                indicator.invoke(boxScope, composerImpl, groupChanged)
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RefreshBoxRestart(
                    isRefreshing, onRefresh, modifier, state, alignment, indicator, content, changed, defaults
                )
            }
        }

        @JvmStatic
        fun cellTrailing(modifier: UiModifier, content: TrailingContent, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-299936501)
            val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or
                (if (composerImpl.changed(content)) 32 else 16)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Text content gets a 12 end padding and other content 8. Only plain text also
                // gets vertical padding of 6.
                val isStyledText = content is StyledText
                val endPadding: Float
                if (!isStyledText && content !is PlainText) {
                    val spacing = SpacingTokens.instance
                    endPadding = 8.0f
                } else {
                    val spacing = SpacingTokens.instance
                    endPadding = 12.0f
                }
                val paddedModifier = Paddings.paddingEach(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
                val isPlainText = content is PlainText
                val rowModifier = Paddings.paddingSymmetric(paddedModifier, 0.0f, if (isPlainText) 6.0f else 0.0f, 1)
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, verticalAlignment, composerImpl, 54)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                val constructor = UiNodeOps.nodeConstructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, rowPolicy, UiNodeOps.setMeasurePolicy)
                Updaters.set(composerImpl, locals, UiNodeOps.setLocals)
                Updaters.set(composerImpl, keyHash, UiNodeOps.setKeyHash)
                Updaters.runUpdate(composerImpl, UiNodeOps.afterUpdate)
                Updaters.set(composerImpl, materialized, UiNodeOps.setModifier)
                if (isStyledText) {
                    // Each branch opens its own replace group with a distinct key, so switching
                    // content type replaces the slots instead of reusing another branch's.
                    composerImpl.startReplaceGroup(-2139578721)
                    val styled = content as StyledText
                    val text = styled.text
                    var style = styled.style
                    // A missing style falls back to the theme body style. Reading the typography
                    // local inside its own group keeps that read out of the branch where a style
                    // is given.
                    if (style == null) {
                        composerImpl.startReplaceGroup(-623203790)
                        composerImpl.consume(ThemeLocals.typography)
                        style = TypographyTokens.bodyStyle()
                    } else {
                        composerImpl.startReplaceGroup(-623205433)
                    }
                    composerImpl.endGroup(false)
                    val colorValue = styled.color
                    val textColor: Long
                    if (colorValue == null) {
                        composerImpl.startReplaceGroup(-623201040)
                        textColor = (composerImpl.consume(ColorLocals.colors) as ThemeColors).secondaryText
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-623202435)
                        composerImpl.endGroup(false)
                        textColor = colorValue.argb
                    }
                    Texts.text(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131066)
                    composerImpl.endGroup(false)
                } else if (isPlainText) {
                    composerImpl.startReplaceGroup(-2139239984)
                    val text = (content as PlainText).text
                    composerImpl.startReplaceGroup(-623191406)
                    composerImpl.consume(ThemeLocals.typography)
                    val style = TypographyTokens.bodyStyle()
                    composerImpl.endGroup(false)
                    composerImpl.startReplaceGroup(-623188656)
                    val textColor = (composerImpl.consume(ColorLocals.colors) as ThemeColors).secondaryText
                    composerImpl.endGroup(false)
                    Texts.text(text, null, textColor, 0L, null, 0L, TextAlignValue(6), 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 130042)
                    composerImpl.endGroup(false)
                } else if (content is ClickableIcon) {
                    composerImpl.startReplaceGroup(-2138877284)
                    val icon = content
                    val painter = Helpers.painterFor(icon.iconRes, composerImpl, 0)
                    val clickChanged = (dirty and 0x70) == 32
                    var cachedClick = composerImpl.rememberedValue()
                    val empty = ComposerSentinels.empty
                    // The click lambda is rebuilt when the content slot reports changed (bits 0x70
                    // equal 32), because it captures content.
                    if (clickChanged || cachedClick === empty) {
                        cachedClick = StateLambda(content, 15)
                        composerImpl.updateRememberedValue(cachedClick)
                    }
                    val onClick = cachedClick as Function0<*>
                    val interval = Interval.INTERVAL_200
                    var cachedTime = composerImpl.rememberedValue()
                    // The last-click time is remembered once and shared with every rebuilt
                    // debounced lambda, so the 200 interval survives recomposition.
                    if (cachedTime === empty) {
                        cachedTime = LongHolder(0L)
                        composerImpl.updateRememberedValue(cachedTime)
                    }
                    val lastClick = cachedTime as LongHolder
                    val debounceChanged = composerImpl.changedInt(interval.ordinal) or composerImpl.changed(onClick)
                    var cachedDebounced = composerImpl.rememberedValue()
                    // The debounced wrapper is rebuilt when the interval or the click lambda
                    // changes.
                    if (debounceChanged || cachedDebounced === empty) {
                        cachedDebounced = DebouncedClick(interval, onClick, lastClick)
                        composerImpl.updateRememberedValue(cachedDebounced)
                    }
                    val debouncedClick = cachedDebounced as Function0<*>
                    val iconModifier = SizeModifiers.size(
                        Paddings.paddingAll(
                            Clickables.clickable(EmptyModifier.instance, null, null, false, null, debouncedClick, 28),
                            4.0f
                        ),
                        20.0f
                    )
                    val tintValue = icon.tint
                    val tint: Long
                    if (tintValue == null) {
                        composerImpl.startReplaceGroup(-623171824)
                        tint = (composerImpl.consume(ColorLocals.colors) as ThemeColors).secondaryText
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-623173312)
                        composerImpl.endGroup(false)
                        tint = tintValue.argb
                    }
                    IconComposables.icon(painter, null, iconModifier, tint, composerImpl, PainterRef.`$stable` or 0x30, 0)
                    composerImpl.endGroup(false)
                } else if (content is ToggleContent) {
                    composerImpl.startReplaceGroup(-2138364513)
                    val toggle = content
                    val checked = toggle.checked
                    ComposeHelpers.toggleTrailing(0, composerImpl, null, null, toggle.onToggle, checked, toggle.toggleStyle)
                    composerImpl.endGroup(false)
                } else {
                    // Every trailing content type needs a branch. Any other type is passed to
                    // WhenChecks.unmatched.
                    if (content !is BadgeContent) {
                        composerImpl.startReplaceGroup(-623228573)
                        composerImpl.endGroup(false)
                        WhenChecks.unmatched()
                        return
                    }
                    composerImpl.startReplaceGroup(-2138065208)
                    val badge = content
                    BadgeComposables.badge(badge.primary, badge.secondary, null, null, composerImpl, 0)
                    composerImpl.endGroup(false)
                }
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(modifier, content, changed, 7)
            }
        }

        @JvmStatic
        fun newKeyedEntry(source: EntrySource, key: String): KeyedEntry {
            val registry = source.registry
            return KeyedEntry(key, registry)
        }

        @JvmStatic
        fun closeSecure(closeable: Closeable?) {
            // A null closeable is ignored. Only IOException is logged and swallowed, so other
            // exceptions still propagate.
            if (closeable != null) {
                try {
                    closeable.close()
                    return
                } catch (e: IOException) {
                    Helpers.logError("IOUtil", "closeSecure IOException")
                    return
                }
            }
        }

        @JvmStatic
        fun obtainScreenViewModel(owner: ViewModelOwner): ScreenViewModel? {
            val initializers = InitializerRegistry(0)
            val initializer = ViewModelInitLambda(15)
            initializers.addInitializer(ScreenViewModel::class, initializer)
            val factory = initializers.build()
            val extras = EmptyExtras.instance
            val lookup = ViewModelLookup(owner, factory, extras)
            val modelClass = ScreenViewModel::class
            // Local and anonymous classes have no qualified name, so they cannot form a key. The
            // key matches the format of the default key in androidx ViewModelProvider.
            val qualifiedName = modelClass.qualifiedName
            if (qualifiedName != null) {
                return lookup.obtain(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                ) as ScreenViewModel
            }
            ArgumentChecks.fail("Local and anonymous classes can not be ViewModels")
            return null
        }

        @JvmStatic
        fun subarrayContentToString(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            thisCollection: ArrayBackedList,
        ): String {
            // The capacity is only an estimate and grows if needed. Example: two elements "a" and
            // 1 give "[a, 1]".
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // A list that contains itself prints a marker instead of recursing without end.
                if (element === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun buildRegistrationItems(
            state: RegistrationUiState,
            strings: StringProvider,
            fields: List<RegistrationField>,
        ): List<*>? {
            val builder = ListBuilders.newListBuilder()
            val form = state.form
            val wallet = form.wallet
            val messenger = form.messenger
            val errors = state.errors
            // Input fields come first, in the order of fields. Links and checkboxes are collected
            // in later passes, so they always follow all inputs, wherever they appear in fields.
            for (field in fields) {
                var warningIcon: Int? = null
                if (field is LastNameField) {
                    val corners = CellCornersType.TOP
                    val fieldType = RegistrationFieldTypeEnum.LAST_NAME
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val keyboard = KeyboardPresets.lastName
                    val value = form.lastName
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_last_name), strings)
                    // errorMessage returns an empty string when there is no error, so an empty
                    // string means no warning icon. It returns null only for an unmatched error
                    // type.
                    if (error!!.length > 0) {
                        warningIcon = RegistrationIcons.ic_glyph_warning_circle
                    }
                    builder.add(TextInputItem(fieldType, corners, value, true, label, "", error, warningIcon, true, keyboard))
                    continue
                }
                if (field is FirstNameField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.FIRST_NAME
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val keyboard = KeyboardPresets.firstName
                    val value = form.firstName
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_first_name), strings)
                    if (error!!.length > 0) {
                        warningIcon = RegistrationIcons.ic_glyph_warning_circle
                    }
                    builder.add(TextInputItem(fieldType, corners, value, true, label, "", error, warningIcon, true, keyboard))
                    continue
                }
                if (field is EmailField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.EMAIL
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val keyboard = KeyboardPresets.email
                    val value = form.email
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.email_title), strings)
                    // Email always shows an icon: the warning icon on error and the info icon
                    // otherwise.
                    val icon = if (error!!.length > 0) {
                        RegistrationIcons.ic_glyph_warning_circle
                    } else {
                        RegistrationIcons.ic_glyph_info_circle
                    }
                    builder.add(TextInputItem(fieldType, corners, value, true, label, "", error, Integer.valueOf(icon), true, keyboard))
                    continue
                }
                if (field is CountryField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.COUNTRY
                    val value = form.country.title
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_country), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    builder.add(SelectorItem(fieldType, corners, value, label, error))
                    continue
                }
                if (field is LanguageField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.PREFERRED_LANGUAGE
                    val value = form.language.title
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_preferred_language), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    builder.add(SelectorItem(fieldType, corners, value, label, error))
                    continue
                }
                if (field is MessengerField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.MESSENGER
                    val value = messenger.title
                    val label = requiredLabel(false, strings.getString(RegistrationStrings.reg_messenger), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    builder.add(SelectorItem(fieldType, corners, value, label, error))
                    continue
                }
                if (field is MessengerUsernameField) {
                    val corners = CellCornersType.NONE
                    val fieldType = RegistrationFieldTypeEnum.MESSENGER_USERNAME
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val value = messenger.username
                    val enabled = messenger.usernameEnabled
                    var hint = messenger.usernameHint
                    // An empty messenger hint falls back to the login string.
                    if (hint.length == 0) {
                        hint = strings.getString(RegistrationStrings.auth_login)
                    }
                    val label = StyledString(hint)
                    if (error!!.length > 0) {
                        warningIcon = RegistrationIcons.ic_glyph_warning_circle
                    }
                    builder.add(TextInputItem(fieldType, corners, value, enabled, label, "", error, warningIcon, true, null))
                    continue
                }
                if (field is PhoneField) {
                    val corners = CellCornersType.BOTTOM
                    val fieldType = RegistrationFieldTypeEnum.PHONE
                    val keyboard = KeyboardPresets.phone
                    val phone = form.phone
                    val number = phone.number
                    val languageIcon = RegistrationIcons.ic_glyph_language
                    val code = phone.code
                    val countryName = phone.countryName
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_telephone), strings)
                    val codeLabel = requiredLabel(true, strings.getString(RegistrationStrings.phone_code), strings)
                    builder.add(
                        PhoneInputItem(fieldType, corners, number, languageIcon, code, countryName, error, label, codeLabel, keyboard)
                    )
                    continue
                }
                if (field is PaymentTypeField) {
                    val corners = CellCornersType.TOP
                    val fieldType = RegistrationFieldTypeEnum.PAYMENT_TYPE
                    val value = form.paymentType.title
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_payment_type), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    builder.add(SelectorItem(fieldType, corners, value, label, error))
                    continue
                }
                if (field is WalletNumberField) {
                    // A hidden wallet produces no item at all, not a disabled one.
                    if (wallet.visible) {
                        val corners = CellCornersType.NONE
                        val fieldType = RegistrationFieldTypeEnum.WALLET_NUMBER
                        val error = errorMessage(errors[fieldType] as FieldError?, strings)
                        val value = wallet.number
                        val enabled = wallet.enabled
                        var hint = wallet.hint
                        if (hint.length == 0) {
                            hint = strings.getString(RegistrationStrings.reg_wallet_number)
                        }
                        val label = requiredLabel(true, hint, strings)
                        if (error!!.length > 0) {
                            warningIcon = RegistrationIcons.ic_glyph_warning_circle
                        }
                        builder.add(TextInputItem(fieldType, corners, value, enabled, label, "", error, warningIcon, false, null))
                    }
                    continue
                }
                if (field is TrafficSourceField) {
                    val corners = CellCornersType.BOTTOM
                    val fieldType = RegistrationFieldTypeEnum.TRAFFIC_SOURCE
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val source = form.trafficSource
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_traffic_source_hint), strings)
                    val placeholder = strings.getString(RegistrationStrings.reg_traffic_source_placeholder)
                    if (error!!.length > 0) {
                        warningIcon = RegistrationIcons.ic_glyph_warning_circle
                    }
                    builder.add(TrafficSourceItem(fieldType, corners, source, label, placeholder, error, warningIcon))
                    continue
                }
                if (field is LoginField) {
                    val corners = CellCornersType.TOP
                    val fieldType = RegistrationFieldTypeEnum.LOGIN
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val keyboard = KeyboardPresets.login
                    val value = form.login
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.reg_login), strings)
                    if (error!!.length > 0) {
                        warningIcon = RegistrationIcons.ic_glyph_warning_circle
                    }
                    builder.add(TextInputItem(fieldType, corners, value, true, label, "", error, warningIcon, true, keyboard))
                    continue
                }
                if (field is PasswordField) {
                    val corners = CellCornersType.NONE
                    val password = form.password
                    val fieldType = RegistrationFieldTypeEnum.PASSWORD
                    val keyboard = KeyboardPresets.password
                    val value = password.value
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.auth_password), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val hidden = password.hidden
                    builder.add(PasswordInputItem(fieldType, corners, value, label, error, hidden, keyboard))
                    continue
                }
                if (field is RepeatPasswordField) {
                    val corners = CellCornersType.NONE
                    val repeatPassword = form.repeatPassword
                    val fieldType = RegistrationFieldTypeEnum.REPEAT_PASSWORD
                    val keyboard = KeyboardPresets.password
                    val value = repeatPassword.value
                    val label = requiredLabel(true, strings.getString(RegistrationStrings.enter_pass_again), strings)
                    val error = errorMessage(errors[fieldType] as FieldError?, strings)
                    val hidden = repeatPassword.hidden
                    builder.add(PasswordInputItem(fieldType, corners, value, label, error, hidden, keyboard))
                }
            }

            // The requirements list goes right after the repeat password field, or after the password field.
            val repeatIterator = builder.listIterator(builder.size)
            var anchor: Any?
            while (true) {
                if (!repeatIterator.hasPrevious()) {
                    anchor = null
                    break
                }
                anchor = repeatIterator.previous()
                if ((anchor as RegistrationItem).fieldType() == RegistrationFieldTypeEnum.REPEAT_PASSWORD) {
                    break
                }
            }
            var anchorItem = anchor as RegistrationItem?
            if (anchorItem == null) {
                // The search for the password field runs only when no repeat-password item exists.
                // If neither exists, no requirements item is added.
                val passwordIterator = builder.listIterator(builder.size)
                while (true) {
                    val candidate: Any?
                    if (passwordIterator.hasPrevious()) {
                        candidate = passwordIterator.previous()
                        if ((candidate as RegistrationItem).fieldType() != RegistrationFieldTypeEnum.PASSWORD) {
                            continue
                        }
                    } else {
                        candidate = null
                    }
                    anchorItem = candidate as RegistrationItem?
                    break
                }
            }
            if (anchorItem != null) {
                // indexOf finds the first equal item. The requirements go just after it and take
                // the bottom corners of that group.
                val insertIndex = builder.indexOf(anchorItem) + 1
                val fieldType = RegistrationFieldTypeEnum.PASSWORD_REQUIREMENTS
                @Suppress("UNCHECKED_CAST")
                val requirements = ListFactory.of(
                    arrayOf(
                        PasswordRequirementsEnum.NOT_EMPTY,
                        PasswordRequirementsEnum.LENGTH,
                        PasswordRequirementsEnum.ALLOWED_CHARACTERS,
                        PasswordRequirementsEnum.STRONG_PASSWORD
                    )
                ) as Iterable<PasswordRequirementsEnum>
                val hints = ArrayList<String>(IterableSizes.sizeOrDefault(requirements, 10))
                for (requirement in requirements) {
                    // Each requirement must map to a hint string. An unmapped value makes the
                    // whole build return null.
                    val hintRes = when (requirement) {
                        PasswordRequirementsEnum.NOT_EMPTY -> RegistrationStrings.pass_req_not_empty
                        PasswordRequirementsEnum.LENGTH -> RegistrationStrings.pass_req_length
                        PasswordRequirementsEnum.ALLOWED_CHARACTERS -> RegistrationStrings.pass_req_allowed_characters
                        PasswordRequirementsEnum.STRONG_PASSWORD -> RegistrationStrings.pass_req_strong_pass
                        else -> {
                            WhenChecks.unmatched()
                            return null
                        }
                    }
                    hints.add(strings.getString(hintRes))
                }
                val showRequirements = form.showRequirements
                val corners = CellCornersType.BOTTOM
                builder.add(insertIndex, PasswordRequirementsItem(fieldType, corners, hints, showRequirements))
            }

            for (field in fields) {
                if (field is RulesField) {
                    val fieldType = RegistrationFieldTypeEnum.RULES
                    val title = strings.getString(RegistrationStrings.company_rules)
                    builder.add(LinkItem(fieldType, title))
                    continue
                }
                if (field is PrivacyPolicyField) {
                    val fieldType = RegistrationFieldTypeEnum.PRIVACY_POLICY
                    val title = strings.getString(RegistrationStrings.info_privacy_policy)
                    builder.add(LinkItem(fieldType, title))
                }
            }

            val checkboxForm = state.form
            for (field in fields) {
                val isNewsField = field is EmailNewsField
                val notAccepted = NotAcceptedError.instance
                val noError = NoError.instance
                if (isNewsField) {
                    val fieldType = RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX
                    val title = strings.getString(RegistrationStrings.registration_receive_news_about_events_by_email)
                    val checked = checkboxForm.receiveNews
                    val error = errors[fieldType] as FieldError?
                    val showError = error != noError && (error is CustomError || error == notAccepted)
                    builder.add(CheckboxItem(fieldType, null, title, checked, showError))
                    continue
                }
                if (field is RulesConfirmationField) {
                    val fieldType = RegistrationFieldTypeEnum.RULES_CONFIRMATION
                    val title = strings.getString(RegistrationStrings.registration_rules_confirmation_checkbox)
                    val checked = checkboxForm.rulesAccepted
                    val error = errors[fieldType] as FieldError?
                    val showError = error != noError && (error is CustomError || error == notAccepted)
                    builder.add(CheckboxItem(fieldType, null, title, checked, showError))
                }
            }
            return builder.build()
        }

        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            // min is checked first, so when min exceeds max every value below min returns min.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun computeScrollExtent(
            state: ItemCounter,
            helper: OffsetHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbar: Boolean,
        ): Int {
            // No children, no items, or a missing edge child give 0 for extent, offset and range
            // alike.
            if (layoutManager.childCount != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    // Without smooth scrolling, the extent counts items. Example: positions 4 and
                    // 9 give 6.
                    return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
                }
                val extent = helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)
                // The pixel span of the laid-out children is capped at the visible space.
                return Math.min(helper.totalSpace(), extent)
            }
            return 0
        }

        @JvmStatic
        fun computeScrollOffset(
            state: ItemCounter,
            helper: OffsetHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbar: Boolean,
            reverseLayout: Boolean,
        ): Int {
            if (layoutManager.childCount != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
                val maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
                val itemsBefore: Int
                if (reverseLayout) {
                    // In a reverse layout, the items before the window are those after the highest
                    // visible position. Example: 50 items with max position 39 give 10.
                    itemsBefore = Math.max(0, state.itemCount() - maxPosition - 1)
                } else {
                    itemsBefore = Math.max(0, minPosition)
                }
                if (!smoothScrollbar) {
                    return itemsBefore
                }
                // The average pixel size per laid-out item scales the items before the window. The
                // start child's overhang past the start padding is then added. Example: 10 items
                // over 1000 px, 20 items before, start child 30 px above the padding gives 2030.
                val laidOutArea = Math.abs(helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat()
                val itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
                return Math.round(
                    itemsBefore * (laidOutArea / itemRange) +
                        (helper.startAfterPadding() - helper.decoratedStart(startChild))
                )
            }
            return 0
        }

        @JvmStatic
        fun computeScrollRange(
            state: ItemCounter,
            helper: OffsetHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbar: Boolean,
        ): Int {
            if (layoutManager.childCount != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    return state.itemCount()
                }
                val laidOutArea = (helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat()
                val laidOutRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
                // The range assumes every item has the average laid-out size. Example: 10 items
                // over 1000 px and 50 items in total give 5000.
                return (laidOutArea / laidOutRange * state.itemCount()).toInt()
            }
            return 0
        }

        @JvmStatic
        fun newInvalidationState(): MutableValue {
            val value = Unit
            // With the never-equal policy, writing Unit again still counts as a change, so each
            // write invalidates its readers.
            val policy = EqualityPolicies.neverEqual
            return LazyHolder(value, policy)
        }

        @JvmStatic
        fun drawRefreshArrow(
            scope: PaintScope,
            arrow: CacheHandle,
            bounds: BoundsRect,
            color: Long,
            alpha: Float,
            values: ArrowSpec,
        ) {
            arrow.reset()
            arrow.internalPath.moveTo(0.0f, 0.0f)
            val arrowWidth = scope.dpToPx(10.0f)
            val scale = values.scale
            // The arrow is a triangle 10 dp wide and 5 dp deep, scaled by values.scale.
            arrow.lineTo(arrowWidth * scale / 2.0f, scope.dpToPx(5.0f) * scale)
            arrow.lineTo(scope.dpToPx(10.0f) * scale, 0.0f)
            val radius = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0f
            val inset = scope.dpToPx(10.0f) * scale / 2.0f
            // The bounds center is packed as two floats: x in the high 32 bits and y in the low 32
            // bits. The arrow is centered on the circle's right edge and lifted by 2.5 dp.
            val x = Float.fromBits((bounds.center() shr 32).toInt()) + radius - inset
            val y = Float.fromBits((bounds.center() and 0xffffffffL).toInt()) - scope.dpToPx(2.5f)
            // The offset is repacked in the same layout, x high and y low.
            arrow.translate((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            val degrees = values.rotation - scope.dpToPx(2.5f)
            val pivot = scope.centerOffset()
            val context = scope.paintContext()
            val previousSize = context.packedSize()
            context.canvas().save()
            try {
                (context.transformer as CanvasTransform).rotate(pivot, degrees)
                PaintScope.drawPathDefault(
                    scope,
                    arrow,
                    color,
                    alpha,
                    StrokeStyle(scope.dpToPx(2.5f), 0.0f, 0, 0, null, 30),
                    48
                )
            } finally {
                // The saved size is restored in finally, so a failed draw does not leave the
                // rotation on the shared canvas.
                PaintContexts.restoreSize(context, previousSize)
            }
        }

        // Optional fields get a dimmed "not required" hint appended to the label.
        @JvmStatic
        fun requiredLabel(required: Boolean, label: String, strings: StringProvider): StyledString {
            val builder = StyledStringBuilder()
            val text = builder.text
            text.append(label)
            if (!required) {
                text.append(" ")
                val hintColor = UiKitTheme.current().palette.hintColor
                val hint = strings.getString(RegistrationStrings.not_required_field_hint)
                val style = TextSpanStyle(hintColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                // The hint style starts at the current text length, so it covers only the hint
                // text after the space.
                val range = StyleRange(style, text.length, 0, 12)
                val openStyles = builder.openStyles
                openStyles.add(range)
                builder.spanStyles.add(range)
                val styleIndex = openStyles.size - 1
                try {
                    text.append(hint)
                } finally {
                    // The style range is closed even if the append throws, so the builder is never
                    // left with an open style.
                    builder.pop(styleIndex)
                }
            }
            return builder.build()
        }

        @JvmStatic
        fun measureTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
            if (text is Spanned) {
                // Starting the search at start - 1 also catches a span boundary at start. If no
                // metric-affecting span changes before end, one plain measurement is enough.
                if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                    val bounds = Rect()
                    val runBounds = Rect()
                    val runPaint = TextPaint()
                    var runStart = start
                    while (runStart < end) {
                        val runEnd = text.nextSpanTransition(runStart, end, MetricAffectingSpan::class.java)
                        val spans = text.getSpans(runStart, runEnd, MetricAffectingSpan::class.java)
                        runPaint.set(paint)
                        for (span in spans) {
                            // Empty spans cover no characters, so they must not change the run's
                            // metrics.
                            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                                span.updateMeasureState(runPaint)
                            }
                        }
                        // From API 29 the CharSequence overload measures the text directly,
                        // without building a String copy.
                        if (Build.VERSION.SDK_INT >= 29) {
                            TextBoundsHelper.getTextBounds(runPaint, text, runStart, runEnd, runBounds)
                        } else {
                            runPaint.getTextBounds(text.toString(), runStart, runEnd, runBounds)
                        }
                        val right = bounds.right
                        // Run widths are added up from 0, so left stays 0. Top and bottom take the
                        // union of all runs, with the baseline (0) always included.
                        bounds.right = runBounds.width() + right
                        bounds.top = Math.min(bounds.top, runBounds.top)
                        bounds.bottom = Math.max(bounds.bottom, runBounds.bottom)
                        runStart = runEnd
                    }
                    return bounds
                }
            }
            val bounds = Rect()
            if (Build.VERSION.SDK_INT >= 29) {
                TextBoundsHelper.getTextBounds(paint, text, start, end, bounds)
                return bounds
            }
            paint.getTextBounds(text.toString(), start, end, bounds)
            return bounds
        }

        @JvmStatic
        fun currentSnapshot(): Snapshot? {
            return SubscriptionRegistry.currentSnapshot.get() as Snapshot?
        }

        @JvmStatic
        fun errorMessage(error: FieldError?, strings: StringProvider): String? {
            if (error == RequiredFieldError.instance) {
                return strings.getString(RegistrationStrings.required_field_error)
            }
            if (error == PasswordsMismatchError.instance) {
                return strings.getString(RegistrationStrings.passwords_is_incorrect)
            }
            if (error is PasswordRequirementsError) {
                return strings.getString(RegistrationStrings.password_requirements_not_satisfied)
            }
            if (error is EmailFormatError) {
                return strings.getString(RegistrationStrings.enter_correct_email)
            }
            if (error == PhoneNumberError.instance) {
                return strings.getString(RegistrationStrings.incorrect_number)
            }
            if (error == TrafficSourceLinkError.instance) {
                return strings.getString(RegistrationStrings.not_valid_link_traffic_source)
            }
            if (error != InvalidFormatError.instance && error != InvalidValueError.instance) {
                if (error is CustomError) {
                    return error.message
                }
                // No error, not accepted, silent and null all map to an empty message. Anything
                // unlisted goes to WhenChecks.unmatched, and the function returns null.
                if (error != NoError.instance && error != NotAcceptedError.instance && error != SilentError.instance &&
                    error != null
                ) {
                    WhenChecks.unmatched()
                    return null
                }
                return ""
            }
            return strings.getString(RegistrationStrings.invalid_format)
        }

        @JvmStatic
        fun incompleteStateFor(lead: Int, second: Int): Int {
            // -12 is 0xF4, the highest valid lead, so this accepts three- and four-byte leads
            // followed by one continuation byte.
            if (lead <= -12 && second <= -65) {
                // Example: lead -32 (0xE0) and second -96 (0xA0) give -32 xor (-96 shl 8).
                return lead xor (second shl 8)
            }
            return -1
        }

        @JvmStatic
        fun incompleteUtf8State(bytes: ByteArray, index: Int, limit: Int): Int {
            // The lead sits just before index, because callers pass the position after the lead.
            // The state returns the lead with up to two following bytes XOR-packed above it, a
            // byte in each 8-bit step.
            val lead = bytes[index - 1].toInt()
            val remaining = limit - index
            if (remaining != 0) {
                if (remaining != 1) {
                    if (remaining == 2) {
                        val second = bytes[index].toInt()
                        val third = bytes[index + 1].toInt()
                        if (lead <= -12 && second <= -65 && third <= -65) {
                            return (third shl 16) xor ((second shl 8) xor lead)
                        }
                        return -1
                    }
                    // Callers only reach this with zero to two bytes after the lead, so a larger
                    // remainder is reported as an internal failure.
                    AssertionChecks.fail()
                    return 0
                }
                return incompleteStateFor(lead, bytes[index].toInt())
            }
            // With only the lead present, any lead above -12 (0xF4) cannot start a valid sequence.
            if (lead > -12) {
                return -1
            }
            return lead
        }

        @JvmStatic
        fun isFromSoftKeyboard(event: KeyEvent): Boolean {
            // Flag 2 is KeyEvent.FLAG_SOFT_KEYBOARD.
            return (event.flags and 2) == 2
        }

        @JvmStatic
        fun pathContainsPoint(x: Float, y: Float, path: CacheHandle): Boolean {
            // The point is widened to a 0.01 square so it can be combined with the path. A
            // non-empty result counts as a hit.
            val touchRect = BoundsRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            val touchPath = Paths.newPath()
            CacheHandle.addRect(touchPath, touchRect)
            val intersection = Paths.newPath()
            intersection.combine(path, touchPath, 1)
            val empty = intersection.internalPath.isEmpty
            // Both temporary paths are reset before returning so they hold no geometry.
            intersection.reset()
            touchPath.reset()
            return !empty
        }

        // The radii are packed as two floats: x in the high 32 bits, y in the low 32 bits.
        @JvmStatic
        fun isInsideEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radii: Long): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            val radiusX = Float.fromBits((radii shr 32).toInt())
            val radiusY = Float.fromBits((radii and 0xffffffffL).toInt())
            // This is the ellipse equation (dx/rx)² + (dy/ry)² ≤ 1. Example: radii 2 and 1 with dx
            // 1 and dy 0.5 give 0.5, which is inside. A zero radius makes its term infinite or
            // NaN, so the point is never inside.
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }
    }
}
