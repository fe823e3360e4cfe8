/*
 * Gathers stateless static helpers under one companion: snapshot read-observer handling, a UTF-8
 * validator that carries a partial trailing sequence as an int, pull-to-refresh gesture, state and
 * composables, text-edit history recording, RecyclerView scrollbar math, span-aware text bounds
 * and small geometry and clamping helpers. The snapshot helpers work in pairs:
 * makeCurrentWithoutReadObserver returns a snapshot that restoreReadObserver must later receive
 * back together with the previous one, and observeReads puts every observer back in finally
 * blocks. refreshBox applies pullToRefreshGesture to its modifier and composes content, then
 * indicator, in one box node. The UTF-8 functions chain: partialIsValidUtf8 hands a cut-off tail
 * to incompleteUtf8State, which uses incompleteStateFor for a lead plus one byte.
 */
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

/**
 * The library functions R8 merged with the app's static functions into SnapshotUiUtils, and the
 * abstract members of the class it merged them into (compose ui's ModifierLocalMap), moved out of it
 * as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries hold them.
 */
abstract class SnapshotUiUtilsLibrary {

    /**
     * Left to subclasses; nothing in the companion below calls this or processEvent.
     */
    abstract fun dispatchTouchEvent(ev: InputEventData): Boolean

    abstract fun processEvent(ev: InputEventData): Any?

    companion object {

        // Reuses the current transparent snapshot of this thread without a read observer, or enters a new one.
        @JvmStatic
        fun makeCurrentWithoutReadObserver(previous: Snapshot?): Snapshot {
            // A nested or transparent snapshot owned by the calling thread is reused in place: its
            // read observer is cleared and the same object returned. The caller must hand it back
            // to restoreReadObserver with the observer it wants restored, or the snapshot keeps
            // running with no read observer.
            if (previous is NestedSnapshot && previous.threadId == PointerUtils.addTtnId()) {
                previous.readObserver = null
                return previous
            }
            if (previous is TransparentSnapshot && previous.threadId == PointerUtils.addTtnId()) {
                previous.readObserver = null
                return previous
            }
            // Otherwise (no snapshot, a global one, or one owned by another thread) a fresh
            // transparent snapshot over previous with no read observer is created and entered;
            // restoreReadObserver later unpins the old one and disposes this one.
            val snapshot = SubscriptionRegistry.createTransparentSnapshot(previous, null, false)
            snapshot.enter()
            return snapshot
        }

        // Runs block with readObserver notified of state reads, then returns block's result; the
        // snapshot that was current before is left as it was, even when block throws.
        @JvmStatic
        fun observeReads(readObserver: ReadObserver, block: () -> Any?): Any? {
            val current = SubscriptionRegistry.currentSnapshot.get() as Snapshot?
            if (current is NestedSnapshot && current.threadId == PointerUtils.addTtnId()) {
                // Fast path for the thread's own nested snapshot: no new snapshot is made, the new
                // observer is merged with the existing one just for the block, and both observer
                // fields are restored in finally, so a throwing block leaves the snapshot
                // unchanged.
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
            // Any other non-global snapshot gets a nested child carrying readObserver; with no
            // current snapshot or a global one, a NestedSnapshot is built over the global snapshot
            // (or over null when there is none).
            val snapshot = if (current != null && current !is GlobalSnapshot) {
                current.takeNestedSnapshot(readObserver)
            } else {
                NestedSnapshot(current as? GlobalSnapshot, readObserver, null, true, false)
            }
            return try {
                // enter returns the snapshot that was current before; the inner finally unpins it
                // and the outer finally disposes the new snapshot, in that order, whether or not
                // block throws.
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
            // Vertical takes the low half (the height), horizontal the high half (the width): a
            // packed size of width 1080 and height 1920 gives 1920 for vertical and 1080 for
            // horizontal. A ViewportInfo of another class makes the cast throw.
            return (if (orientation == Orientation.Vertical) {
                (layoutInfo as ViewportInfoImpl).viewportSize and 0xffffffffL
            } else {
                (layoutInfo as ViewportInfoImpl).viewportSize shr 32
            }).toInt()
        }

        // Returns 0 for complete UTF-8, -1 for malformed input, otherwise the state of a trailing partial sequence.
        @JvmStatic
        fun partialIsValidUtf8(bytes: ByteArray, start: Int, limit: Int): Int {
            // Kotlin bytes are signed, so ASCII bytes (0..127) are exactly the non-negative ones;
            // this skips the leading ASCII run without decoding.
            var index = start
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            // An all-ASCII range, and an empty one (start >= limit), is complete.
            if (index >= limit) {
                return 0
            }
            while (index < limit) {
                val next = index + 1
                val lead = bytes[index].toInt()
                // A negative byte starts a multi-byte sequence; a non-negative one just moves the
                // index on by one at the loop's end.
                if (lead < 0) {
                    // Below -32 (0xC0..0xDF) is a two-byte lead; when it is the last byte, the
                    // lead itself is returned as the carry state for the next chunk.
                    if (lead < -32) {
                        if (next >= limit) {
                            return lead
                        }
                        // -62 (0xC2) rules out the overlong leads 0xC0 and 0xC1; a continuation
                        // byte is 0x80..0xBF, which as a signed byte is at most -65. The index is
                        // advanced before the check, so a failed check falls through to -1.
                        if (lead >= -62) {
                            index += 2
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                    } else if (lead < -16) {
                        // Three-byte lead with fewer than two bytes after it: the cut-off tail is
                        // packed into the carry state by incompleteUtf8State.
                        if (next >= limit - 1) {
                            return incompleteUtf8State(bytes, next, limit)
                        }
                        val third = index + 2
                        val second = bytes[next].toInt()
                        // Besides being a continuation, the second byte is limited after 0xE0 (at
                        // least 0xA0, rejecting overlong forms) and after 0xED (below 0xA0,
                        // rejecting surrogates), as the UTF-8 standard requires.
                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                            index += 3
                            if (bytes[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        // Four-byte lead (0xF0 and up) with fewer than three bytes after it is a
                        // cut-off tail.
                        if (next >= limit - 2) {
                            return incompleteUtf8State(bytes, next, limit)
                        }
                        val third = index + 2
                        var second = bytes[next].toInt()
                        if (second <= -65) {
                            // Shifting the lead into the top bits and adding to the second byte
                            // tests lead and second byte together in one shift, rejecting overlong
                            // and out-of-range four-byte forms; the add, the shift amounts and the
                            // final shift only work together, so none of them can change alone.
                            second += 112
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
                    // Every failed check lands here: the range is malformed and no carry state is
                    // kept.
                    return -1
                }
                index = next
            }
            // Reached only when the loop consumed every byte as whole sequences.
            return 0
        }

        // Adds the pull-to-refresh gesture element after the caller's modifier; mask marks
        // parameters that were not passed and take their defaults.
        @JvmStatic
        fun pullToRefreshGesture(
            modifier: UiModifier,
            isRefreshing: Boolean,
            state: RefreshGestureState,
            enabled: Boolean,
            onRefresh: () -> Unit,
            mask: Int,
        ): UiModifier {
            // Bit 4 of mask means enabled was not passed, so the default true is used: refreshBox
            // passes mask 12, which has that bit, so its gesture is on despite the false it
            // passes.
            val isEnabled = if ((mask and 4) != 0) true else enabled
            val threshold = MotionUtils.positionalThreshold
            return modifier.then(ScrollGestureElement(isRefreshing, onRefresh, isEnabled, state, threshold))
        }

        // Records one text edit into history, comparing the text and selection before and after
        // through the tracker's list of changes.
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
            // Several changes are recorded as one event replacing the whole text at offset 0, with
            // merging turned off whatever allowMerge says.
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
            // Exactly one change records only the changed substrings, starting at the old range's
            // start; e.g. typing "a" at offset 3 gives old range 3..3 and new range 3..4, so the
            // event is "" to "a" at 3. If both ranges are collapsed, nothing is recorded, and zero
            // changes record nothing.
            if (count == 1) {
                val firstChange = changes.items[0] as TextRangeHolder
                val originalRange = CookieMappers.packRange(firstChange.oldStart, firstChange.oldEnd)
                // The same first change is read again for its new range; oldStart/oldEnd index
                // into before, newStart/newEnd into after.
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

        // Remembers a RefreshGestureState that survives saved-instance restore through its saver.
        @JvmStatic
        fun rememberRefreshGestureState(composer: UiComposer): RefreshGestureState {
            // No inputs, so the saved state is never reset by a key change; the factory lambda is
            // stored once in a remembered slot so rememberSaved gets the same init object on every
            // recomposition.
            val inputs = arrayOf<Any?>()
            val composerImpl = composer as UiComposerImpl
            var factory = composerImpl.rememberedValue()
            // The empty sentinel means the slot was never written, i.e. the first composition at
            // this position.
            if (factory === ComposerSentinels.empty) {
                factory = StateFactoryLambda(14)
                composerImpl.updateRememberedValue(factory)
            }
            val init = factory as Function0<*>
            return PointerUtils.rememberSaved(inputs, RefreshGestureState.saver, init, composerImpl, 384) as RefreshGestureState
        }

        // Nulls array[fromIndex until toIndex] so the cleared slots no longer hold their objects;
        // an empty or reversed range does nothing, an out-of-bounds index throws.
        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        // Undoes makeCurrentWithoutReadObserver: previous is the snapshot that was current before
        // it, nonObservable the one it returned.
        @JvmStatic
        fun restoreReadObserver(previous: Snapshot?, nonObservable: Snapshot, readObserver: Function1<Any, Unit>?) {
            // When the same snapshot was reused, only its read observer is put back; a reused
            // snapshot that is neither nested nor transparent fails the state check.
            if (previous === nonObservable) {
                if (previous is NestedSnapshot) {
                    previous.readObserver = readObserver
                    return
                }
                if (previous is TransparentSnapshot) {
                    previous.readObserver = readObserver
                    return
                }
                StateChecks.fail(previous, "Non-transparent snapshot was reused: ")
                return
            }
            // Otherwise nonObservable was created fresh: the old snapshot is unpinned and the
            // fresh one disposed.
            Snapshot.unpin(previous)
            nonObservable.dispose()
        }

        // Chooses one option from options given a primary, a secondary and the current selection.
        @JvmStatic
        fun pickOption(
            options: Set<Any?>,
            primary: Enum<*>?,
            secondary: Enum<*>?,
            selected: Enum<*>?,
            toggle: Boolean,
        ): Any? {
            var available = options
            // With toggle, the present option is primary if offered, else secondary, else null;
            // primary present with secondary selected gives null, otherwise the selection wins
            // over the present one. E.g. options {A, B}, primary A, secondary B: selected B gives
            // null, selected null gives A.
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
            // Without toggle and with a selection, the set is replaced by one derived from it and
            // the selection, unless that derivation yields null; the result is then taken from the
            // resulting set.
            if (selected != null) {
                val remaining = CollectionsKt.k0(SetOps.adjusted(available, selected))
                if (remaining != null) {
                    available = remaining
                }
            }
            return CollectionsKt.Y(available as Iterable<*>)
        }

        // Throws MissingFieldException naming each element whose bit is set in expected but not in
        // seen, so only the first 32 elements can be reported.
        @JvmStatic
        fun throwMissingFields(seen: Int, expected: Int, descriptor: FieldDescriptor) {
            // Example: seen 0b101, expected 0b111 leaves bit 1, so element 1's name is listed. The
            // exception is thrown even when no bit is missing, then with an empty list.
            val missingFields = ArrayList<String>()
            var missingBits = seen.inv() and expected
            for (index in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.elementName(index))
                }
                missingBits = missingBits ushr 1
            }
            throw MissingFieldException(missingFields, descriptor.serialName())
        }

        // Composable drawing the pull-to-refresh arrow 16 dp square, its alpha animated from
        // progress, in color.
        @JvmStatic
        fun arrowProgressIndicator(progress: ProgressSource, color: Long, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1353562852)
            // The dirty mask notes, per parameter, whether progress or color changed since the
            // last composition, combined with the caller's changed flags; when nothing relevant
            // changed and skipping is allowed, the body is skipped.
            val dirty = (if (composerImpl.changed(progress)) 4 else 2) or changed or
                (if (composerImpl.changedLong(color)) 32 else 16)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Remembered slots are read in a fixed order (path, derived progress, semantics
                // lambda, draw lambda); reordering or making one conditional would hand cached
                // values to the wrong use.
                var cachedPath = composerImpl.rememberedValue()
                val empty = ComposerSentinels.empty
                if (cachedPath === empty) {
                    val newPath = Paths.newPath()
                    cachedPath = newPath
                    newPath.setFillType(1)
                    composerImpl.updateRememberedValue(cachedPath)
                }
                val arrowPath = cachedPath as CacheHandle
                var cachedProgress = composerImpl.rememberedValue()
                if (cachedProgress === empty) {
                    cachedProgress = PointerUtils.derivedState(StateLambda(progress, 12))
                    composerImpl.updateRememberedValue(cachedProgress)
                }
                // Alpha animates toward the derived progress value with the motion scheme's
                // default effects spec.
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
                // The semantics lambda is rebuilt when progress changed; the draw lambda further
                // down when progress, the alpha state, the color or the path instance changed.
                if (progressChanged || cachedSemantics === empty) {
                    cachedSemantics = SemanticsLambda(progress, 8)
                    composerImpl.updateRememberedValue(cachedSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val semantics = cachedSemantics as Function1<Any?, Unit>
                val semanticsCounter = SemanticsIds.counter
                val canvasModifier = SizeModifiers.size(SemanticsElement(semantics), 16.0f)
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
            // The restart scope reruns this composable with the same arguments when state it read
            // is invalidated; it is null when nothing was read.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ArrowIndicatorRestart(progress, color, changed)
            }
        }

        // Composable box with the pull-to-refresh gesture on modifier, laying out content and then
        // indicator with contentAlignment; defaults marks parameters not passed.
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
            // Bit 0x10 of defaults means contentAlignment was not passed; it is replaced by
            // top-start inside the defaults block below.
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
            if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                composerImpl.startDefaults()
                // When the caller's flags say defaults are already resolved and the composer keeps
                // them valid, the defaults block is skipped and the passed alignment kept.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else if (alignmentDefault != 0) {
                    alignment = Alignments.topStart
                }
                composerImpl.endDefaults()
                // Mask 12 leaves enabled at its default, so the gesture stays on.
                val gestureModifier = pullToRefreshGesture(modifier, isRefreshing, state, false, onRefresh, 12)
                val measurePolicy = BoxLayouts.measurePolicy(alignment, false)
                val keyHash = CompositeKeys.currentKeyHash(composerImpl)
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, gestureModifier)
                val constructor = UiNodeOps.nodeConstructor
                // The layout node is created on first insertion and reused afterwards, then its
                // measure policy, locals, key hash and modifier are set in that order.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
                Updaters.set(composerImpl, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only when inserting or when it differs from the
                // remembered value.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashUpdater.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updaters.set(composerImpl, materialized, UiNodeOps.setModifier)
                val boxScope = BoxScopeImpl.instance
                // Content is composed before indicator, so the indicator is placed above it in the
                // box.
                content.invoke(boxScope, composerImpl, groupChanged)
                indicator.invoke(boxScope, composerImpl, groupChanged)
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the resolved alignment, so a restart does not fall back
                // to the passed null.
                scope.updateBlock = RefreshBoxRestart(
                    isRefreshing, onRefresh, modifier, state, alignment, indicator, content, changed, defaults
                )
            }
        }

        // Closes closeable if there is one; an IOException is logged and swallowed, any other
        // exception propagates.
        @JvmStatic
        fun closeSecure(closeable: Closeable?) {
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

        // Gets the ScreenViewModel stored in owner, creating it through a one-initializer factory
        // the first time.
        @JvmStatic
        fun obtainScreenViewModel(owner: ViewModelOwner): ScreenViewModel? {
            val initializers = InitializerRegistry(0)
            val initializer = ViewModelInitLambda(15)
            initializers.addInitializer(ScreenViewModel::class, initializer)
            val factory = initializers.build()
            val extras = EmptyExtras.instance
            val lookup = ViewModelLookup(owner, factory, extras)
            val modelClass = ScreenViewModel::class
            val qualifiedName = modelClass.qualifiedName
            if (qualifiedName != null) {
                // The key matches ViewModelProvider's default key for the class, so a model
                // already stored under it is returned rather than a new one.
                return lookup.obtain(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                ) as ScreenViewModel
            }
            // Only a class with no qualified name reaches here; null is returned if the fail
            // helper returns.
            ArgumentChecks.fail("Local and anonymous classes can not be ViewModels")
            return null
        }

        // Formats length elements starting at offset as "[a, b]", the form of a list's toString.
        @JvmStatic
        fun subarrayContentToString(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            thisCollection: ArrayBackedList,
        ): String {
            // Capacity guesses three characters per element plus the brackets; it only sizes the
            // buffer.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // A self-reference prints as a marker instead of recursing into its own toString,
                // e.g. "[1, (this Collection)]".
                if (element === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        // Clamps value into min..max without checking min <= max: with min 5 and max 3, 4 gives 5
        // and 6 gives 3. A NaN value fails both comparisons and comes back as NaN.
        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        // Same clamping for ints, with the same order of checks when min > max.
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

        // Scrollbar thumb size for a RecyclerView layout manager, between the first and last
        // laid-out views.
        @JvmStatic
        fun computeScrollExtent(
            state: ItemCounter,
            helper: OffsetHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbar: Boolean,
        ): Int {
            // No children, no items or a missing end view gives 0.
            if (layoutManager.childCount != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                // Without smooth scrolling the extent counts items between the two views
                // inclusive: positions 4 and 9 give 6. With it, it is the pixel span between their
                // decorated edges, capped at the total space.
                if (!smoothScrollbar) {
                    return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
                }
                val extent = helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)
                return Math.min(helper.totalSpace(), extent)
            }
            return 0
        }

        // Scrollbar thumb offset in the same units as computeScrollExtent and computeScrollRange.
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
                // In reverse layout, the items counted are those after the last laid-out one: 100
                // items with maximum position 59 gives 40.
                if (reverseLayout) {
                    itemsBefore = Math.max(0, state.itemCount() - maxPosition - 1)
                } else {
                    itemsBefore = Math.max(0, minPosition)
                }
                if (!smoothScrollbar) {
                    return itemsBefore
                }
                // Smooth offset is items before times the average pixel size per laid-out item,
                // plus how far the first view starts above the padded start: 10 items before, 600
                // px over 6 items, first view 20 px above gives 10 × 100 + 20 = 1020.
                val laidOutArea = Math.abs(helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat()
                val itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
                return Math.round(
                    itemsBefore * (laidOutArea / itemRange) +
                        (helper.startAfterPadding() - helper.decoratedStart(startChild))
                )
            }
            return 0
        }

        // Scrollbar range: the item count, or in smooth mode an estimated total pixel length.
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
                // Smooth range is the average pixel size per laid-out item times the item count,
                // truncated: 600 px over 6 laid-out items with 50 items gives 5000.
                val laidOutArea = (helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat()
                val laidOutRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
                return (laidOutArea / laidOutRange * state.itemCount()).toInt()
            }
            return 0
        }

        @JvmStatic
        fun newInvalidationState(): MutableValue {
            // Unit under a never-equal policy: each write counts as a change, so writing it
            // invalidates every reader.
            val value = Unit
            val policy = EqualityPolicies.neverEqual
            return LazyHolder(value, policy)
        }

        // Draws the refresh arrowhead beside the indicator's circle in bounds, rotated by
        // values.rotation about the scope's centre.
        @JvmStatic
        fun drawRefreshArrow(
            scope: PaintScope,
            arrow: CacheHandle,
            bounds: BoundsRect,
            color: Long,
            alpha: Float,
            values: ArrowSpec,
        ) {
            // The cached path is reset and rebuilt on every draw as a shape 10 dp wide and 5 dp
            // deep, times values.scale.
            arrow.reset()
            arrow.internalPath.moveTo(0.0f, 0.0f)
            val arrowWidth = scope.dpToPx(10.0f)
            val scale = values.scale
            arrow.lineTo(arrowWidth * scale / 2.0f, scope.dpToPx(5.0f) * scale)
            arrow.lineTo(scope.dpToPx(10.0f) * scale, 0.0f)
            // The arrow is placed on the right edge of the circle inscribed in bounds, shifted
            // left by half its width so it sits centred on that edge, and 2.5 dp above the centre
            // line.
            val radius = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0f
            val inset = scope.dpToPx(10.0f) * scale / 2.0f
            val x = Float.fromBits((bounds.center() shr 32).toInt()) + radius - inset
            val y = Float.fromBits((bounds.center() and 0xffffffffL).toInt()) - scope.dpToPx(2.5f)
            // Packs x and y back into one Long offset, x in the high 32 bits and y in the low, as
            // bounds.center() was unpacked.
            arrow.translate((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            val degrees = values.rotation - scope.dpToPx(2.5f)
            val pivot = scope.centerOffset()
            val context = scope.paintContext()
            val previousSize = context.packedSize()
            // The canvas is saved before the rotation and the context put back with the size read
            // before in finally, so the rotation does not reach later drawing even if drawing
            // throws.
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
                PaintContexts.restoreSize(context, previousSize)
            }
        }

        // Bounds of text[start, end) as drawn with paint, taking spans that change text metrics
        // into account.
        @JvmStatic
        fun measureTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
            if (text is Spanned) {
                // If a metric-affecting span starts before end, the text is measured run by run:
                // each run between span transitions gets a copy of paint updated by its non-empty
                // spans.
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
                            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                                span.updateMeasureState(runPaint)
                            }
                        }
                        // From API 29 the helper measures the CharSequence itself; older levels
                        // measure its toString.
                        if (Build.VERSION.SDK_INT >= 29) {
                            TextBoundsHelper.getTextBounds(runPaint, text, runStart, runEnd, runBounds)
                        } else {
                            runPaint.getTextBounds(text.toString(), runStart, runEnd, runBounds)
                        }
                        // Runs are placed side by side: their widths add up into the right edge,
                        // top and bottom take the extremes. Since bounds starts at all zeros, left
                        // stays 0, top is at most 0 and bottom at least 0.
                        val right = bounds.right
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

        // Carry state for a lead followed by one byte: the lead must not exceed 0xF4 (the highest
        // four-byte lead) and the byte must be a continuation; the two are packed by xor with the
        // second byte shifted left 8, otherwise -1.
        @JvmStatic
        fun incompleteStateFor(lead: Int, second: Int): Int {
            if (lead <= -12 && second <= -65) {
                return lead xor (second shl 8)
            }
            return -1
        }

        // Packs the cut-off tail of a sequence whose lead is at index - 1 into a carry state;
        // remaining counts the bytes after the lead.
        @JvmStatic
        fun incompleteUtf8State(bytes: ByteArray, index: Int, limit: Int): Int {
            val lead = bytes[index - 1].toInt()
            val remaining = limit - index
            if (remaining != 0) {
                if (remaining != 1) {
                    // Two bytes after a lead only come from a four-byte lead; they pack into the
                    // state the same way, the third byte shifted left 16.
                    if (remaining == 2) {
                        val second = bytes[index].toInt()
                        val third = bytes[index + 1].toInt()
                        if (lead <= -12 && second <= -65 && third <= -65) {
                            return (third shl 16) xor ((second shl 8) xor lead)
                        }
                        return -1
                    }
                    // partialIsValidUtf8 never passes three or more bytes after a lead; the
                    // assertion helper is called and 0 returned if it returns.
                    AssertionChecks.fail()
                    return 0
                }
                return incompleteStateFor(lead, bytes[index].toInt())
            }
            // A lone lead above 0xF4 cannot start a valid sequence; otherwise the lead itself is
            // the state.
            if (lead > -12) {
                return -1
            }
            return lead
        }

        @JvmStatic
        fun isFromSoftKeyboard(event: KeyEvent): Boolean {
            // Flag 2 is KeyEvent.FLAG_SOFT_KEYBOARD, set on key events sent by a soft keyboard.
            return (event.flags and 2) == 2
        }

        // Hit test: a 0.01-wide square around (x, y) is combined with path and a non-empty result
        // counts as a hit; both temporary paths are reset before returning.
        @JvmStatic
        fun pathContainsPoint(x: Float, y: Float, path: CacheHandle): Boolean {
            val touchRect = BoundsRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            val touchPath = Paths.newPath()
            CacheHandle.addRect(touchPath, touchRect)
            val intersection = Paths.newPath()
            intersection.combine(path, touchPath, 1)
            val empty = intersection.internalPath.isEmpty
            intersection.reset()
            touchPath.reset()
            return !empty
        }

        // The radii are packed as two floats: x in the high 32 bits, y in the low 32 bits.
        @JvmStatic
        fun isInsideEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radii: Long): Boolean {
            // Ellipse test (dx/rx)² + (dy/ry)² <= 1, edge included: radii 10 and 5 with offset (6,
            // 4) give 0.36 + 0.64 = 1.0, inside. A zero radius makes the term infinite or NaN, so
            // every point is outside.
            val dx = x - centerX
            val dy = y - centerY
            val radiusX = Float.fromBits((radii shr 32).toInt())
            val radiusY = Float.fromBits((radii and 0xffffffffL).toInt())
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }
    }
}
