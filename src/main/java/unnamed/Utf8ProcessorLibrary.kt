/*
 * Gathers three kinds of helpers into one abstract class and its companion: UTF-8 checking and
 * decoding over byte buffers, small float and layout math, and Compose composables that drive the
 * composer directly. The abstract members let a subclass supply array and direct-buffer UTF-8
 * routines. validateUtf8 chooses among them by how the buffer is backed and falls back to
 * partialUtf8Check. Shared mutable state is the companion's useFallback flag and
 * ResolvedStyleCache.last, which getOrCreateStyleCache overwrites. Each composable starts a
 * restart group, builds change bits for its arguments, runs or skips its body, then ends the group
 * and registers a block that re-invokes it with the same arguments.
 */
package unnamed

import android.os.Build
import android.text.Spanned
import android.util.Log
import android.view.ViewGroup

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.TextFieldType
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException

import java.nio.ByteBuffer
import java.text.BreakIterator
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

/**
 * The library members the decompiler gathered under protobuf's Utf8.Processor with the app's
 * functions (those stay in Utf8Processor.kt), moved out of it as they stood; checked with javap
 * against the class path's libraries (see its line in excluded-sources.txt for each). The
 * libraries hold them.
 */
abstract class Utf8ProcessorLibrary {

    abstract val isAvailable: Boolean

    /**
     * validateUtf8 returns this result unchanged, so it is read with partialUtf8Check's codes: 0
     * means the range ended on a whole character, -1 means malformed input, and any other value
     * packs the pending bytes of a character cut off at limit, to be passed back in as state for
     * the next chunk.
     */
    abstract fun validateUtf8Array(state: Int, bytes: ByteArray, index: Int, limit: Int): Int

    /**
     * Unlike the array variant, index and limit here are positions in the buffer itself, not in a
     * backing array.
     */
    abstract fun validateUtf8Direct(state: Int, buffer: ByteBuffer, index: Int, limit: Int): Int

    /**
     * decodeUtf8 below throws the same exception type for a sequence cut short at the end of the
     * range.
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8Array(
        bytes: ByteArray,
        index: Int,
        size: Int,
    ): String

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8Buffer(
        buffer: ByteBuffer,
        index: Int,
        size: Int,
    ): String

    abstract fun encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    /**
     * Chooses a routine by how the buffer is backed. A buffer with an accessible array goes to
     * validateUtf8Array, a direct buffer goes to validateUtf8Direct, and any other buffer goes to
     * the byte-by-byte partialUtf8Check. All three take and return the same state codes, so a
     * caller can feed chunks of different kinds in sequence.
     */
    fun validateUtf8(state: Int, buffer: ByteBuffer, index: Int, limit: Int): Int {
        return if (buffer.hasArray()) {
            val arrayOffset = buffer.arrayOffset()
            // array() exposes the whole backing array, while index and limit are buffer positions,
            // so both are shifted by arrayOffset. For example, arrayOffset 10 with index 2 and
            // limit 8 checks array bytes 12 up to 18.
            validateUtf8Array(state, buffer.array(), index + arrayOffset, arrayOffset + limit)
        } else if (buffer.isDirect) {
            validateUtf8Direct(state, buffer, index, limit)
        } else {
            // Reached for buffers that have no accessible array and are not direct, such as
            // read-only heap buffers; every byte is then read through get.
            partialUtf8Check(state, buffer, index, limit)
        }
    }

    companion object {

        /**
         * Starts true and is switched off for the rest of the process the first time the pre-29
         * call throws NoSuchMethodError. After that, calls below API 29 do nothing. It is one
         * field shared by every caller, with no locking.
         */
        @JvmField
        var useFallback: Boolean = true

        /**
         * Takes a signed value along the main axis: the negated f when h.usesDelta() is true,
         * otherwise the current main-axis offset. It returns true when that value's sign agrees
         * with reverseDirection, so positive with reverse or non-positive without reverse. Zero
         * counts as not positive. For example, with reverse false, usesDelta true and f = 2, the
         * value is -2, and the result is true.
         */
        @JvmStatic
        fun isPastThreshold(h: FloatSink, f: Float): Boolean {
            val reverse = h.config().reverseDirection
            val positive = (if (h.usesDelta()) -f else getMainAxisPosition(h)) > 0.0f
            return positive && reverse || !positive && !reverse
        }

        /**
         * A fraction of 0 gives start and 1 gives stop; fractions outside 0..1 extrapolate. For
         * example, lerp(2, 10, 0.25) = 0.25·10 + 0.75·2 = 4.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1.0f - fraction) * start
        }

        /**
         * The scaled difference is rounded with Math.round on a double, which rounds halves toward
         * positive infinity. So lerpInt(0, 5, 0.5) = 0 + round(2.5) = 3, but lerpInt(5, 0, 0.5) =
         * 5 + round(-2.5) = 5 - 2 = 3.
         */
        @JvmStatic
        fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        /**
         * Checks the bytes from index up to limit through get calls, first finishing a character
         * left open by an earlier chunk in state. Bytes are signed: a lead below -32 (0xE0) starts
         * a 2-byte form, below -16 (0xF0) a 3-byte form, and anything lower than 0 beyond that a
         * 4-byte form. Every continuation byte must be at most -65 (0xBF). Returns 0, -1, or a new
         * pending state.
         */
        @JvmStatic
        fun partialUtf8Check(state: Int, buffer: ByteBuffer, index: Int, limit: Int): Int {
            var position = index
            // A nonzero state holds the open character. Its low byte is the lead. Bits 8 to 15
            // hold the inverted second byte, and bits 16 to 23 hold the third byte.
            if (state != 0) {
                // No new bytes to read, so the character stays open and the same state goes back
                // to the caller.
                if (position >= limit) {
                    return state
                }
                val byte1 = state.toByte().toInt()
                if (byte1 < -32) {
                    // Leads 0xC0 and 0xC1 (below -62) could only start overlong 2-byte forms, so
                    // they are rejected.
                    if (byte1 < -62) {
                        return -1
                    }
                    val next = position + 1
                    if (buffer.get(position) > -65) {
                        return -1
                    }
                    position = next
                } else if (byte1 < -16) {
                    // A state made of a lone lead byte, sign-extended as the main loop below
                    // returns it, has all ones above bit 7. Shifting and inverting it therefore
                    // gives 0, which here means the second byte has not been read yet.
                    var byte2 = (state shr 8).inv().toByte().toInt()
                    val next: Int
                    if (byte2 == 0) {
                        next = position + 1
                        byte2 = buffer.get(position).toInt()
                        // If the second byte was the last one available, the lead and that byte
                        // are packed into a new state and returned.
                        if (next >= limit) {
                            return Utf8Helper.incompleteStateForTwoBytes(byte1, byte2)
                        }
                    } else {
                        next = position
                    }
                    // Beyond the continuation test, 3-byte forms reject 0xE0 followed by less than
                    // 0xA0 (overlong) and 0xED followed by 0xA0 or more (surrogate code points).
                    if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                        return -1
                    }
                    position = next + 1
                    if (buffer.get(next) > -65) {
                        return -1
                    }
                } else {
                    var byte2 = (state shr 8).inv().toByte().toInt()
                    var next: Int
                    var byte3: Int
                    if (byte2 == 0) {
                        next = position + 1
                        byte2 = buffer.get(position).toInt()
                        if (next >= limit) {
                            return Utf8Helper.incompleteStateForTwoBytes(byte1, byte2)
                        }
                        byte3 = 0
                    } else {
                        // The third byte is stored as-is, unlike the inverted second byte, so 0
                        // again means it has not arrived.
                        byte3 = (state shr 16).toByte().toInt()
                        next = position
                    }
                    if (byte3 == 0) {
                        val afterThird = next + 1
                        byte3 = buffer.get(next).toInt()
                        if (afterThird >= limit) {
                            return Utf8Helper.incompleteStateForThreeBytes(byte1, byte2, byte3)
                        }
                        next = afterThird
                    }
                    if (byte2 > -65) {
                        return -1
                    }
                    // Adding 112 and the lead shifted left by 28 leaves bits 30 and 31 clear only
                    // for valid 4-byte pairs. For lead 0xF0 (-16) the shifted lead is 0, so a
                    // second byte 0x85 (-123) gives -11, which is negative and rejected as
                    // overlong. Lead 0xF4 adds 2^30, so only second bytes below 0x90 keep the sum
                    // under 2^30. Leads above 0xF4 are always rejected.
                    byte2 += 112
                    if ((byte2 + (byte1 shl 28)) shr 30 != 0 || byte3 > -65) {
                        return -1
                    }
                    position = next + 1
                    if (buffer.get(next) > -65) {
                        return -1
                    }
                }
            }
            val processor = Utf8Helper.processor
            // Subtracting 7 keeps each 8-byte getLong read inside limit. The mask selects the high
            // bit of every byte, so the test does not depend on the buffer's byte order.
            val wordLimit = limit - 7
            var scan = position
            // skip whole 8-byte words that hold only ASCII
            while (scan < wordLimit && (buffer.getLong(scan) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                scan += 8
            }
            // Resumes per-byte checking at the first word that held a byte of 0x80 or more, or at
            // the tail that was too short for a whole word.
            var current = scan - position + position
            while (current < limit) {
                val next = current + 1
                val lead = buffer.get(current).toInt()
                if (lead < 0) {
                    if (lead < -32) {
                        if (next >= limit) {
                            // A 2-byte lead is the last byte in range, so the lead itself,
                            // sign-extended, is returned as the pending state.
                            return lead
                        }
                        // Accepts the pair only if the lead is not 0xC0 or 0xC1 and the next byte
                        // is a continuation; then it steps over both bytes.
                        if (lead >= -62 && buffer.get(next) <= -65) {
                            current += 2
                            continue
                        }
                        return -1
                    }
                    if (lead < -16) {
                        // Fewer than three bytes remain from the lead, so the bytes that are left
                        // are packed into a state by Utf8Helper.incompleteStateForBuffer rather
                        // than rejected.
                        if (next >= limit - 1) {
                            return Utf8Helper.incompleteStateForBuffer(buffer, lead, next, limit - next)
                        }
                        val second = buffer.get(next).toInt()
                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96) &&
                            buffer.get(current + 2) <= -65
                        ) {
                            current += 3
                            continue
                        }
                        return -1
                    }
                    // A 4-byte form needs three bytes after the lead inside limit; otherwise the
                    // remaining bytes become the pending state.
                    if (next >= limit - 2) {
                        return Utf8Helper.incompleteStateForBuffer(buffer, lead, next, limit - next)
                    }
                    val thirdIndex = current + 2
                    var second = buffer.get(next).toInt()
                    if (second > -65) {
                        return -1
                    }
                    second += 112
                    // Uses the same 2^30 range test as the resume path to reject overlong forms,
                    // code points past U+10FFFF and leads above 0xF4.
                    if ((second + (lead shl 28)) shr 30 != 0) {
                        return -1
                    }
                    val fourthIndex = current + 3
                    if (buffer.get(thirdIndex) > -65) {
                        return -1
                    }
                    current += 4
                    if (buffer.get(fourthIndex) > -65) {
                        return -1
                    }
                } else {
                    current = next
                }
            }
            // The range ended exactly on a character boundary, so no state is carried forward.
            return 0
        }

        /**
         * Returns at once for a non-null obj. Otherwise it passes message to NullChecks.throwNull.
         */
        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj != null) {
                return
            }
            NullChecks.throwNull(message)
        }

        /**
         * An elevation of 0 or less, as DpValue.compare judges it, returns the modifier untouched.
         * A positive elevation appends a ShadowModifier that clips to shape and uses
         * ColorValue2.defaultShadow for both of its colors.
         */
        @JvmStatic
        fun withElevation(modifier: ComposeModifier, elevation: Float, shape: Shape): ComposeModifier {
            val clip = DpValue.compare(elevation, 0.0f) > 0
            val shadowColor = ColorValue2.defaultShadow
            if (DpValue.compare(elevation, 0.0f) <= 0 && !clip) {
                return modifier
            }
            return modifier.then(ShadowModifier(elevation, shape, clip, shadowColor, shadowColor))
        }

        /**
         * On API 29 and above the call is made every time. Below 29 it is tried only while
         * useFallback holds, and the first NoSuchMethodError clears that flag so it is not tried
         * again.
         */
        @JvmStatic
        fun setSuppressLayoutCompat(viewGroup: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                ViewGroupCompat.suppressLayout(viewGroup, suppress)
            } else if (useFallback) {
                try {
                    ViewGroupCompat.suppressLayout(viewGroup, suppress)
                } catch (unused: NoSuchMethodError) {
                    useFallback = false
                }
            }
        }

        /**
         * Reads the minimum touch-target size from the composition local, treating NaN as 0. It
         * subtracts IconSizes.defaultSize and halves the result to get the padding on each side,
         * never going below 0. For example, a minimum of 48 and an icon size of 24 would give 12,
         * and a minimum smaller than the icon gives 0.
         */
        @JvmStatic
        fun touchTargetPadding(composer: Composer?): Float {
            val key = TouchTargetLocals.minimumSize
            val size = ((composer as ComposerImpl).consume(key) as DpValue).value
            val padding = ((if (size.isNaN()) 0.0f else size) - IconSizes.defaultSize) / 2.0f
            if (padding < 0.0f) {
                return 0.0f
            }
            return padding
        }

        /**
         * Walks pu's descendants depth-first, using ItemList as a stack, and calls my only for
         * scrollable nodes. A scrollable node is visible, has non-empty bounds in window, has a
         * scrollBy action and has a scrollRange whose max is above 0. Each reported node's subtree
         * is walked by a recursive call with depth + 1, so depth counts scrollable ancestors.
         * Nodes that are hidden or have empty bounds are dropped together with their subtrees.
         */
        @JvmStatic
        fun traverseSemanticsTree(
            pu: SemanticsNode,
            depth: Int,
            my: NodeCallback
        ) {
            // Initial stack capacity of 16; addAll grows it as needed.
            val nn = ItemList(arrayOfNulls<SemanticsNode>(16), 0)
            var children = pu.children(false, false)
            while (true) {
                // Children are appended at the end and nodes are popped from the end, so the walk
                // runs depth-first, with later siblings popped first.
                nn.addAll(nn.size, children)
                while (true) {
                    var size = nn.size
                    if (size == 0) {
                        return
                    }
                    size--
                    val pu1 = nn.removeAt(size) as SemanticsNode
                    // A node that isHiddenNode reports as hidden skips the whole block below, so
                    // its children are never pushed.
                    val hidden = AppUtilsKt.isHiddenNode(pu1)
                    val config = pu1.config
                    if (!hidden) {
                        val hiddenKey = SemanticsProperties.hidden
                        // A node that carries the hidden semantics property is also skipped along
                        // with its subtree.
                        if (config.props.contains(hiddenKey)) {
                            continue
                        }
                        // Every visible node must have a coordinator, because its window bounds
                        // are read from it; without one the walk stops with an illegal-state
                        // error.
                        val coordinator = pu1.findCoordinator()
                            ?: throw CommonUtils.illegalState("Expected semantics node to have a coordinator.")
                        val bounds = ScrollUtils.toRect(ScrollUtils.boundsInWindow(coordinator, true))
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            val scrollAction =
                                ComposeHelpers.getOrNull(config, SemanticsActionsHolder.scrollBy) as Function2<*, *, *>?
                            val range = ComposeHelpers.getOrNull(config, SemanticsProperties.scrollRange) as RangeHolder?
                            if (scrollAction != null && range != null &&
                                (range.maxValue.invoke() as Number).toFloat() > 0.0f
                            ) {
                                // A scrollable node's children are not pushed onto this stack. The
                                // recursive call covers them, so no node is visited twice.
                                val nextDepth = 1 + depth
                                my.invoke(SemanticsNodeHolder(pu1, nextDepth, bounds, coordinator))
                                traverseSemanticsTree(pu1, nextDepth, my)
                                continue
                            }
                            // Leaving the inner loop hands this node's children to the outer loop,
                            // which pushes them. This is the only path that pushes children.
                            children = pu1.children(false, false)
                            break
                        }
                    }
                }
            }
        }

        /**
         * Lays out a text field's decoration. The field is in one of three states: focused,
         * unfocused and empty, or unfocused with text. Moving between states animates label
         * progress, placeholder alpha, affix alpha, the label style color and the label color.
         * Optional label, placeholder and icon slots become composable lambdas, which are placed
         * by the filled or the outlined layout according to type. The restart block re-runs it
         * with the same arguments and flags.
         */
        @JvmStatic
        fun TextFieldCore(
            type: TextFieldType,
            text: CharSequence,
            innerTextField: Function2<*, *, *>,
            labelPosition: AttachedPosition,
            label: LabelContent?,
            placeholder: Function2<*, *, *>?,
            leadingIcon: Function2<*, *, *>?,
            trailingIcon: Function2<*, *, *>?,
            interactionSource: FocusInteraction,
            contentPadding: ElementMetrics,
            colors: TextFieldColors,
            container: ComposableLambda,
            composer: Composer?,
            flags: Int,
            flags1: Int
        ) {
            val policy = CoroutineErrors.policy
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(546805032)
            // Each argument has a 3-bit slot in flags, starting at bit 1. 2 in the first slot
            // means same, 4 means changed, and 0 leaves the comparison to this call. Only slots
            // the caller left at 0 are compared here. Later arguments use the same pattern shifted
            // by 3 bits each, and flags1 continues past the tenth slot.
            var dirty = if ((flags and 6) == 0) (if (composerImpl.changed(type.ordinal)) 4 else 2) or flags else flags
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(text)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(innerTextField)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(labelPosition)) 2048 else 1024)
            }
            if ((flags and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(label)) 16384 else 8192)
            }
            if ((flags and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(placeholder)) 131072 else 65536)
            }
            if ((flags and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(leadingIcon)) 1048576 else 524288)
            }
            if ((flags and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(trailingIcon)) 8388608 else 4194304)
            }
            if ((flags and 0x6000000) == 0) {
                // Slots for values this function fixes itself, null or constant Booleans, are
                // still filled by comparing those constants. This keeps the later arguments at the
                // bit positions that the reads of dirty and dirty1 below expect.
                dirty = dirty or (if (composerImpl.changedInstance(null)) 67108864 else 33554432)
            }
            if ((flags and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(null)) 536870912 else 268435456)
            }
            var dirty1 = if ((flags1 and 6) == 0) flags1 or (if (composerImpl.changedInstance(null)) 4 else 2) else flags1
            if ((flags1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(true)) 32 else 16)
            }
            if ((flags1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(true)) 256 else 128)
            }
            if ((flags1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(false)) 2048 else 1024)
            }
            if ((flags1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(interactionSource)) 16384 else 8192)
            }
            if ((flags1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(contentPadding)) 131072 else 65536)
            }
            if ((flags1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(colors)) 1048576 else 524288)
            }
            if ((flags1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(container)) 8388608 else 4194304)
            }
            // The masks pick one bit from each slot and compare the result with the pattern where
            // every slot reads same. The body is skipped only when every argument is unchanged and
            // bit 0 does not force a run.
            if (composerImpl.shouldExecute(
                    dirty and 1,
                    (0x12492493 and dirty) != 306783378 || (dirty1 and 0x492493) != 4793490
                )
            ) {
                // The interactionSource slot bits are shifted down so the focus collector gets
                // that argument's change flags in its own first slot.
                val isFocused = AppUtilsKt.collectIsFocusedAsState(
                    interactionSource,
                    composerImpl,
                    (dirty1 shr 12) and 0xe
                ).getValue() as Boolean
                // The chosen state drives every animation below. For example, an unfocused field
                // holding "ab" is UnfocusedNotEmpty, and an unfocused field holding "" is
                // UnfocusedEmpty.
                val inputState = if (isFocused) {
                    TextFieldState.Focused
                } else if (text.length == 0) {
                    TextFieldState.UnfocusedEmpty
                } else {
                    TextFieldState.UnfocusedNotEmpty
                }
                // The label color is picked from the current focus directly, not animated;
                // labelAnimatedColor below is built from it.
                val labelColor = if (isFocused) colors.focusedLabelColor else colors.unfocusedLabelColor
                val typography = composerImpl.consume(TypographyLocals.local) as Typography
                val bodyLarge = typography.bodyLarge
                val bodySmall = typography.bodySmall
                val largeColor = bodyLarge.color()
                val unspecified = ColorValueBox.UNSPECIFIED
                // overrideColor is true when exactly one of bodyLarge and bodySmall has an
                // unspecified color; when both are specified or both are unspecified it is false.
                val overrideColor =
                    ColorValueBox.equalsValue(largeColor, unspecified) &&
                        !ColorValueBox.equalsValue(bodySmall.color(), unspecified) ||
                        !ColorValueBox.equalsValue(bodyLarge.color(), unspecified) &&
                        ColorValueBox.equalsValue(bodySmall.color(), unspecified)
                var smallStyleColor = bodySmall.color()
                if (overrideColor && smallStyleColor == 16L) {
                    smallStyleColor = labelColor
                }
                var largeStyleColor = bodyLarge.color()
                if (overrideColor && largeStyleColor == 16L) {
                    largeStyleColor = labelColor
                }
                val hasLabel = label != null
                val transition = TransitionHelpers.updateTransition(inputState, "TextFieldInputState", composerImpl, 48, 0)
                val currentHolder = transition.currentStateHolder
                val targetHolder = transition.targetStateHolder
                val spatialSpec = ComposeHelpers.motionSpec(MotionSchemeKeyTokens.FastSpatial, composerImpl)
                val floatConverter = TextFieldDecorationBox.floatConverter

                val labelCurrent = currentHolder.currentValue() as TextFieldState
                composerImpl.startReplaceGroup(-1436405362)
                // The state at ordinal 1, when there is a label, gives 0; every other case gives
                // 1. Label progress therefore moves only while the field enters or leaves that
                // state, and a field without a label never moves it.
                val labelStart = when (labelCurrent.ordinal) {
                    0 -> 1.0f
                    1 -> if (hasLabel) 0.0f else 1.0f
                    2 -> 1.0f
                    else -> {
                        Unreachable.noWhenBranch()
                        return
                    }
                }
                composerImpl.endGroup(false)
                val labelTargetState = targetHolder.getValue() as TextFieldState
                composerImpl.startReplaceGroup(-1436405362)
                val labelTarget = when (labelTargetState.ordinal) {
                    0 -> 1.0f
                    1 -> if (hasLabel) 0.0f else 1.0f
                    2 -> 1.0f
                    else -> {
                        Unreachable.noWhenBranch()
                        return
                    }
                }
                composerImpl.endGroup(false)
                transition.segment()
                composerImpl.startReplaceGroup(-709912974)
                composerImpl.endGroup(false)
                // Animates between the values for the current and the target state with the fast
                // spatial motion spec.
                val labelProgress = TransitionHelpers.animateValue(
                    transition,
                    labelStart,
                    labelTarget,
                    spatialSpec,
                    floatConverter,
                    composerImpl,
                    196608
                )

                val fastEffects = ComposeHelpers.motionSpec(MotionSchemeKeyTokens.FastEffects, composerImpl)
                val slowEffects = ComposeHelpers.motionSpec(MotionSchemeKeyTokens.SlowEffects, composerImpl)
                val placeholderCurrent = currentHolder.currentValue() as TextFieldState
                composerImpl.startReplaceGroup(-1093194547)
                // The placeholder is opaque in the state at ordinal 0, transparent at ordinal 2,
                // and at ordinal 1 opaque only when there is no label to occupy its place.
                val placeholderStart = when (placeholderCurrent.ordinal) {
                    0 -> 1.0f
                    1 -> if (!hasLabel) 1.0f else 0.0f
                    2 -> 0.0f
                    else -> {
                        Unreachable.noWhenBranch()
                        return
                    }
                }
                composerImpl.endGroup(false)
                val placeholderTargetState = targetHolder.getValue() as TextFieldState
                composerImpl.startReplaceGroup(-1093194547)
                val placeholderTarget = when (placeholderTargetState.ordinal) {
                    0 -> 1.0f
                    1 -> if (!hasLabel) 1.0f else 0.0f
                    2 -> 0.0f
                    else -> {
                        Unreachable.noWhenBranch()
                        return
                    }
                }
                composerImpl.endGroup(false)
                val segment = transition.segment()
                composerImpl.startReplaceGroup(-984009111)
                val focused = TextFieldState.Focused
                val unfocusedEmpty = TextFieldState.UnfocusedEmpty
                // Uses the slow effects spec for only two moves: UnfocusedEmpty to Focused, and
                // UnfocusedNotEmpty to UnfocusedEmpty. Every other segment, including Focused to
                // UnfocusedEmpty, uses the fast effects spec.
                val placeholderSpec = if (segment.isTransition(focused, unfocusedEmpty) ||
                    !segment.isTransition(unfocusedEmpty, focused) &&
                    !segment.isTransition(TextFieldState.UnfocusedNotEmpty, unfocusedEmpty)
                ) fastEffects else slowEffects
                composerImpl.endGroup(false)
                val placeholderAlpha = TransitionHelpers.animateValue(
                    transition,
                    placeholderStart,
                    placeholderTarget,
                    placeholderSpec,
                    floatConverter,
                    composerImpl,
                    196608
                )

                val affixCurrent = currentHolder.currentValue() as TextFieldState
                composerImpl.startReplaceGroup(-1258455321)
                val affixStart = when (affixCurrent.ordinal) {
                    0 -> 1.0f
                    1 -> if (hasLabel) 0.0f else 1.0f
                    2 -> 1.0f
                    else -> {
                        Unreachable.noWhenBranch()
                        return
                    }
                }
                composerImpl.endGroup(false)
                val affixTargetState = targetHolder.getValue() as TextFieldState
                composerImpl.startReplaceGroup(-1258455321)
                val affixTarget = when (affixTargetState.ordinal) {
                    0 -> 1.0f
                    1 -> if (!hasLabel) 1.0f else 0.0f
                    2 -> 1.0f
                    else -> {
                        Unreachable.noWhenBranch()
                        return
                    }
                }
                composerImpl.endGroup(false)
                transition.segment()
                composerImpl.startReplaceGroup(2126293195)
                composerImpl.endGroup(false)
                // Animates affixAlpha with the fast effects spec between the two values chosen
                // just above.
                val affixAlpha = TransitionHelpers.animateValue(
                    transition,
                    affixStart,
                    affixTarget,
                    fastEffects,
                    floatConverter,
                    composerImpl,
                    196608
                )

                val colorSpec = ComposeHelpers.motionSpec(MotionSchemeKeyTokens.FastEffects, composerImpl)
                val styleTarget = targetHolder.getValue() as TextFieldState
                composerImpl.startReplaceGroup(-12973394)
                // The focused state uses the bodySmall-derived color and every other state uses
                // the bodyLarge-derived one, for both ends of the style color animation.
                val targetStyleColor = when (styleTarget) {
                    TextFieldState.Focused -> smallStyleColor
                    else -> largeStyleColor
                }
                composerImpl.endGroup(false)
                // The color converter is remembered and rebuilt only when the target color's color
                // space changes, so the animation always interpolates in that space.
                val styleColorSpace = ColorValueBox.colorSpace(targetStyleColor)
                val styleSpaceChanged = composerImpl.changed(styleColorSpace)
                var styleConverterValue = composerImpl.rememberedValue()
                val empty = Composer_androidKt.empty
                if (styleSpaceChanged || styleConverterValue === empty) {
                    styleConverterValue = ColorConverters.vectorConverter.invoke(styleColorSpace) as ValueConverter
                    composerImpl.updateRememberedValue(styleConverterValue)
                }
                val styleConverter = styleConverterValue as ValueConverter
                val styleCurrent = currentHolder.currentValue() as TextFieldState
                composerImpl.startReplaceGroup(-12973394)
                val initialStyleColor = when (styleCurrent) {
                    TextFieldState.Focused -> smallStyleColor
                    else -> largeStyleColor
                }
                composerImpl.endGroup(false)
                val styleStartColor = ColorValueBox(initialStyleColor)
                val styleTarget2 = targetHolder.getValue() as TextFieldState
                composerImpl.startReplaceGroup(-12973394)
                when (styleTarget2) {
                    TextFieldState.Focused -> {
                    }

                    else -> {
                        // Overwrites smallStyleColor when the target state is not focused, which
                        // makes the end color equal targetStyleColor. smallStyleColor is not read
                        // after this point.
                        smallStyleColor = largeStyleColor
                    }
                }
                composerImpl.endGroup(false)
                val styleEndColor = ColorValueBox(smallStyleColor)
                transition.segment()
                composerImpl.startReplaceGroup(1954111929)
                composerImpl.endGroup(false)
                val labelStyleColor = TransitionHelpers.animateValue(
                    transition,
                    styleStartColor,
                    styleEndColor,
                    colorSpec,
                    styleConverter,
                    composerImpl,
                    196608
                )

                targetHolder.getValue() as TextFieldState
                composerImpl.startReplaceGroup(-464752477)
                composerImpl.endGroup(false)
                val labelColorSpace = ColorValueBox.colorSpace(labelColor)
                val labelSpaceChanged = composerImpl.changed(labelColorSpace)
                var labelConverterValue = composerImpl.rememberedValue()
                if (labelSpaceChanged || labelConverterValue === empty) {
                    labelConverterValue = ColorConverters.vectorConverter.invoke(labelColorSpace) as ValueConverter
                    composerImpl.updateRememberedValue(labelConverterValue)
                }
                val labelConverter = labelConverterValue as ValueConverter
                currentHolder.currentValue() as TextFieldState
                composerImpl.startReplaceGroup(-464752477)
                composerImpl.endGroup(false)
                // Both ends of this animation are the current labelColor, so it eases toward
                // whichever focused or unfocused label color applies now.
                val labelStartColor = ColorValueBox(labelColor)
                targetHolder.getValue() as TextFieldState
                composerImpl.startReplaceGroup(-464752477)
                composerImpl.endGroup(false)
                val labelEndColor = ColorValueBox(labelColor)
                transition.segment()
                composerImpl.startReplaceGroup(1190923886)
                composerImpl.endGroup(false)
                val labelAnimatedColor = TransitionHelpers.animateValue(
                    transition,
                    labelStartColor,
                    labelEndColor,
                    colorSpec,
                    labelConverter,
                    composerImpl,
                    196608
                )

                // The label layout state is created on first composition only and kept across
                // recompositions; the label lambda receives the same instance each time.
                var labelStateValue = composerImpl.rememberedValue()
                if (labelStateValue === empty) {
                    labelStateValue = LabelLayoutState()
                    composerImpl.updateRememberedValue(labelStateValue)
                }
                val labelLayoutState = labelStateValue as LabelLayoutState
                val labelLambda: ComposableLambda?
                if (label == null) {
                    composerImpl.startReplaceGroup(-1891724857)
                    composerImpl.endGroup(false)
                    labelLambda = null
                } else {
                    composerImpl.startReplaceGroup(-1891724856)
                    // The label lambda captures both typography styles, the animated progress and
                    // colors, and the layout state, so it can blend between the large and small
                    // label styles.
                    labelLambda = ComposableLambdaHelper.composableLambda(
                        -1076580032,
                        LabelLambda(
                            bodyLarge,
                            bodySmall,
                            labelProgress,
                            labelAnimatedColor,
                            overrideColor,
                            labelStyleColor,
                            label,
                            labelLayoutState
                        ),
                        composerImpl
                    )
                    composerImpl.endGroup(false)
                }
                val placeholderColor =
                    if (isFocused) colors.focusedPlaceholderColor else colors.unfocusedPlaceholderColor
                var placeholderVisibleValue = composerImpl.rememberedValue()
                if (placeholderVisibleValue === empty) {
                    // The derived state is remembered once and re-evaluated only when the states
                    // it reads, including placeholderAlpha, change.
                    placeholderVisibleValue = SnapshotStates.derivedStateOf(policy, StateLambda(placeholderAlpha, 5))
                    composerImpl.updateRememberedValue(placeholderVisibleValue)
                }
                val showPlaceholder = placeholderVisibleValue as StateValue
                val placeholderLambda: ComposableLambda?
                if (placeholder != null && text.length == 0 && showPlaceholder.getValue() as Boolean) {
                    composerImpl.startReplaceGroup(-1890614312)
                    placeholderLambda = ComposableLambdaHelper.composableLambda(
                        1405547205,
                        PlaceholderLambda(placeholderAlpha, placeholderColor, bodyLarge, placeholder),
                        composerImpl
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1890217110)
                    composerImpl.endGroup(false)
                    placeholderLambda = null
                }
                var affixVisibleValue = composerImpl.rememberedValue()
                if (affixVisibleValue === empty) {
                    affixVisibleValue = SnapshotStates.derivedStateOf(policy, StateLambda(affixAlpha, 6))
                    composerImpl.updateRememberedValue(affixVisibleValue)
                }
                affixVisibleValue as StateValue
                composerImpl.startReplaceGroup(-1889500886)
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(-1888924534)
                composerImpl.endGroup(false)
                val leadingColor =
                    if (isFocused) colors.focusedLeadingIconColor else colors.unfocusedLeadingIconColor
                val leadingLambda: ComposableLambda?
                if (leadingIcon == null) {
                    composerImpl.startReplaceGroup(-1888749663)
                    composerImpl.endGroup(false)
                    leadingLambda = null
                } else {
                    composerImpl.startReplaceGroup(-1888749662)
                    // Icon slots get a color chosen by focus; the last IconLambda argument, 0 here
                    // and 1 for the trailing icon, tells the two uses apart.
                    leadingLambda = ComposableLambdaHelper.composableLambda(
                        -1736293487,
                        IconLambda(leadingColor, leadingIcon, 0),
                        composerImpl
                    )
                    composerImpl.endGroup(false)
                }
                val trailingColor =
                    if (isFocused) colors.focusedTrailingIconColor else colors.unfocusedTrailingIconColor
                val trailingLambda: ComposableLambda?
                if (trailingIcon == null) {
                    composerImpl.startReplaceGroup(-1888469888)
                    composerImpl.endGroup(false)
                    trailingLambda = null
                } else {
                    composerImpl.startReplaceGroup(-1888469887)
                    trailingLambda = ComposableLambdaHelper.composableLambda(
                        1334518521,
                        IconLambda(trailingColor, trailingIcon, 1),
                        composerImpl
                    )
                    composerImpl.endGroup(false)
                }
                composerImpl.startReplaceGroup(-1888176380)
                composerImpl.endGroup(false)
                // Every argument passed to the two layouts is the same except the container, which
                // in the outlined form also needs the label size and position to cut its border.
                when (type) {
                    TextFieldType.Filled -> {
                        composerImpl.startReplaceGroup(-1887830698)
                        val containerLambda = ComposableLambdaHelper.composableLambda(
                            -1729858187,
                            ContainerLambda(container, 1),
                            composerImpl
                        )
                        // The layout receives a reference to labelProgress's value getter, not the
                        // current value, so it reads the animated progress when it needs it.
                        val progressReference = ValueGetterReference(
                            0,
                            labelProgress,
                            StateValue::class.java,
                            "value",
                            "getValue()Ljava/lang/Object;",
                            5
                        )
                        // The two trailing ints repack slot bits from dirty and dirty1 into the
                        // slot positions that filledLayout expects for the arguments it receives.
                        GroupHelpers.filledLayout(
                            innerTextField,
                            labelLambda,
                            placeholderLambda,
                            leadingLambda,
                            trailingLambda,
                            null,
                            null,
                            labelPosition,
                            ProgressSource(progressReference),
                            containerLambda,
                            null,
                            contentPadding,
                            composerImpl,
                            ((dirty shr 3) and 0x70) or 6 or ((dirty1 shl 21) and 0xe000000) or
                                ((dirty shl 18) and 0x70000000),
                            ((dirty1 shr 6) and 0x1c00) or 0x30
                        )
                        composerImpl.endGroup(false)
                    }

                    TextFieldType.Outlined -> {
                        composerImpl.startReplaceGroup(-1886778186)
                        var labelSizeValue = composerImpl.rememberedValue()
                        if (labelSizeValue === empty) {
                            // The label size starts at SizeValue(0L) and is written by
                            // LabelSizeUpdater; the outlined container reads it to size the gap in
                            // its border.
                            labelSizeValue = SnapshotStates.mutableStateOf(SizeValue(0L))
                            composerImpl.updateRememberedValue(labelSizeValue)
                        }
                        val labelSize = labelSizeValue as MutableValue
                        val containerLambda = ComposableLambdaHelper.composableLambda(
                            528115858,
                            OutlinedContainerLambda(labelSize, labelPosition, contentPadding, container),
                            composerImpl
                        )
                        val progressReference = ValueGetterReference(
                            0,
                            labelProgress,
                            StateValue::class.java,
                            "value",
                            "getValue()Ljava/lang/Object;",
                            6
                        )
                        val progressSource = ProgressSource(progressReference)
                        // 2048 is the changed value of the labelPosition slot (bits 10 to 12). The
                        // updater is rebuilt when that slot reports a change or the composer sees
                        // labelProgress change.
                        val sizeInvalid = ((dirty and 0x1c00) == 2048) or composerImpl.changed(labelProgress)
                        var sizeUpdaterValue = composerImpl.rememberedValue()
                        if (sizeInvalid || sizeUpdaterValue === empty) {
                            sizeUpdaterValue = LabelSizeUpdater(labelPosition, 11, labelProgress, labelSize)
                            composerImpl.updateRememberedValue(sizeUpdaterValue)
                        }
                        MaterialTextFieldHelper.outlinedLayout(
                            innerTextField,
                            placeholderLambda,
                            labelLambda,
                            leadingLambda,
                            trailingLambda,
                            null,
                            null,
                            labelPosition,
                            progressSource,
                            sizeUpdaterValue as Function1<*, *>,
                            containerLambda,
                            null,
                            contentPadding,
                            composerImpl,
                            ((dirty shr 3) and 0x70) or 6 or ((dirty1 shl 21) and 0xe000000) or
                                ((dirty shl 18) and 0x70000000),
                            (0xe000 and (dirty1 shr 3)) or 0x180
                        )
                        composerImpl.endGroup(false)
                    }

                    else -> {
                        composerImpl.startReplaceGroup(493292232)
                        composerImpl.endGroup(false)
                        Unreachable.noWhenBranch()
                        return
                    }
                }
            } else {
                // Nothing changed, so the group's previous output is kept as it is.
                composerImpl.skipToGroupEnd()
            }
            // endRestartGroup gives null when nothing read in the group can trigger a restart.
            // Otherwise the new block keeps every argument plus both flag words, so a restart
            // repeats this exact call.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = SimpleFlowCollector(
                    type,
                    text,
                    innerTextField,
                    labelPosition,
                    label,
                    placeholder,
                    leadingIcon,
                    trailingIcon,
                    interactionSource,
                    contentPadding,
                    colors,
                    container,
                    flags,
                    flags1
                )
            }
        }

        /**
         * A restartable wrapper around ProvideTextStyleAndColor. The color and style slots are
         * always compared here, while content is compared only when its slot bits are 0. Only the
         * three used slots are passed on, masked by 0x3fe.
         */
        @JvmStatic
        fun ProvideContentStyle(
            color: Long,
            style: TextStyle,
            content: Function2<*, *, *>,
            composer: Composer?,
            flags: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(396611577)
            var dirty = (if (composerImpl.changed(color)) 4 else 2) or flags or
                (if (composerImpl.changed(style)) 32 else 16)
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            // 146 is the pattern where all three slots read same; with bit 0 included in the mask,
            // the body is skipped only when nothing changed and no run is forced.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                ProvideTextStyleAndColor(color, style, content, composerImpl, dirty and 0x3fe)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The last ContentStyleRestart argument, 1 here and 0 in ProvideTextStyleAndColor,
                // selects which of the two functions a restart calls again.
                restartScope.block = ContentStyleRestart(color, style, content, flags, 1)
            }
        }

        /**
         * Provides color, boxed as ColorValueBox, through ContentColorLocal to content and
         * recomposes only when the color or the content lambda changes.
         */
        @JvmStatic
        fun ProvideContentColor(color: Long, content: Function2<*, *, *>, composer: Composer?, flags: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(590397809)
            val dirty = (if (composerImpl.changed(color)) 4 else 2) or flags or
                (if (composerImpl.changedInstance(content)) 32 else 16)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                CompositionLocalKt2.provide(
                    ContentColorLocal.local.provides(ColorValueBox(color)),
                    content,
                    composerImpl,
                    (dirty and 0x70) or 8
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ContentColorRestart(color, content, flags)
            }
        }

        /**
         * Builds a vertical lazy list from state, padding, metrics, arrangement, alignment and the
         * content lambda. It remembers the item provider, semantics state, a coroutine scope and
         * the measure policy, each rebuilt only when the arguments it depends on change. It then
         * composes LazyLayouts.layout with semantics, beyond-bounds, animator and scroll
         * modifiers.
         */
        @JvmStatic
        fun TextFieldScrollable(
            modifier: ComposeModifier,
            state: ScrollSyncController,
            padding: ListPaddingValues,
            metrics: ElementMetrics,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscroll: OverscrollEffect,
            arrangement: VerticalArrangement,
            alignment: HorizontalAlignment,
            content: Function1<*, *>,
            composer: Composer?,
            flags: Int,
            flags1: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(708740370)
            var dirty = if ((flags and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or flags else flags
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                // The 0x200 bit of the padding slot selects a structural comparison; without it,
                // changedInstance compares the padding by identity.
                dirty = dirty or (if (if ((flags and 0x200) == 0) composerImpl.changed(padding) else composerImpl.changedInstance(padding)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(metrics)) 2048 else 1024)
            }
            if ((flags and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(false)) 16384 else 8192)
            }
            if ((flags and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(true)) 131072 else 65536)
            }
            if ((flags and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
            }
            if ((flags and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((flags and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(overscroll)) 67108864 else 33554432)
            }
            if ((flags and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(arrangement)) 536870912 else 268435456)
            }
            var dirty1 = if ((flags1 and 6) == 0) flags1 or (if (composerImpl.changed(alignment)) 4 else 2) else flags1
            if ((flags1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            if (composerImpl.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18
                )
            ) {
                composerImpl.startDefaults()
                if ((flags and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val providerBits = stateBits or (dirty1 and 0x70)
                // Wrapping content in rememberUpdatedState lets the derived intervals pick up a
                // new content lambda without rebuilding the provider below.
                val latestContent = SnapshotStates.rememberUpdatedState(content, composerImpl)
                // The provider is rebuilt when the state slot reports a change or, for slot values
                // that leave the decision here, when the composer sees state change; otherwise the
                // remembered provider is reused.
                val providerInvalid =
                    ((providerBits and 0xe) xor 6) > 4 && composerImpl.changed(state) || (providerBits and 6) == 4
                var providerValue = composerImpl.rememberedValue()
                val empty = Composer_androidKt.empty
                if (providerInvalid || providerValue === empty) {
                    val referential = StatePolicies.referential
                    // Two derived states are chained: the intervals come from the latest content,
                    // and the provider comes from those intervals and state. Both recompute only
                    // when what they read changes.
                    val intervals = SnapshotStates.derivedStateOf(referential, ItemContentLambda(latestContent, 4))
                    val provider = SnapshotStates.derivedStateOf(referential, ItemProviderLambda(22, intervals, state))
                    providerValue = ValueGetterReference(
                        0,
                        provider,
                        StateValue::class.java,
                        "value",
                        "getValue()Ljava/lang/Object;",
                        1
                    )
                    composerImpl.updateRememberedValue(providerValue)
                }
                val itemProvider = providerValue as PropertyGetter
                val semanticsBits = stateBits or ((dirty shr 9) and 0x70)
                val stateChanged =
                    ((semanticsBits and 0xe) xor 6) > 4 && composerImpl.changed(state) || (semanticsBits and 6) == 4
                val semanticsInvalid = (((semanticsBits and 0x70) xor 0x30) > 32 && composerImpl.changed(false) ||
                    (semanticsBits and 0x30) == 32) or stateChanged
                var semanticsValue = composerImpl.rememberedValue()
                if (semanticsInvalid || semanticsValue === empty) {
                    semanticsValue = ListSemanticsState(state)
                    composerImpl.updateRememberedValue(semanticsValue)
                }
                val semanticsState = semanticsValue as ListSemanticsState
                var scopeValue = composerImpl.rememberedValue()
                if (scopeValue === empty) {
                    // The scope is created on first composition and kept, so work launched by the
                    // measure policy shares one scope for the life of this composition.
                    scopeValue = CoroutineScopes.createCompositionScope(EmptyCoroutineContext, composerImpl)
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                val graphics = composerImpl.consume(CompositionLocals.graphicsLocal) as GraphicsContextRef
                // Inspection mode gets no prefetch scheduler, so no items are prefetched in
                // previews.
                val scheduler = if (!(composerImpl.consume(CompositionLocals.inspectionModeLocal) as Boolean)) {
                    PrefetchSchedulers.standard
                } else {
                    null
                }
                // Moves slots from dirty and dirty1 into one word with a fixed slot per input, so
                // the checks below can test state, padding, metrics, the two constants, alignment
                // and arrangement side by side.
                val policyBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
                val stateInvalid =
                    ((policyBits and 0x70) xor 0x30) > 32 && composerImpl.changed(state) || (policyBits and 0x30) == 32
                val configInvalid = (
                    (((policyBits and 0x380) xor 0x180) > 256 && composerImpl.changed(padding) ||
                        (policyBits and 0x180) == 256) or
                        stateInvalid or
                        (((policyBits and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(metrics) ||
                            (policyBits and 0xc00) == 2048) or
                        (((0xe000 and policyBits) xor 0x6000) > 16384 && composerImpl.changed(false) ||
                            (policyBits and 0x6000) == 16384) or
                        (((0x70000 and policyBits) xor 0x30000) > 131072 && composerImpl.changed(true) ||
                            (policyBits and 0x30000) == 131072) or
                        (((policyBits and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(alignment) ||
                            (policyBits and 0x380000) == 1048576)
                    )
                val policyInvalid = (
                    (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(arrangement) ||
                        (policyBits and 0xc00000) == 8388608) or
                        configInvalid or
                        composerImpl.changed(graphics)
                    )
                val rememberedPolicy = composerImpl.rememberedValue()
                val measurePolicyValue: Any?
                if (!policyInvalid && rememberedPolicy !== empty) {
                    measurePolicyValue = rememberedPolicy
                } else {
                    measurePolicyValue = ListMeasurePolicy(
                        state,
                        metrics,
                        itemProvider,
                        padding,
                        arrangement,
                        alignment,
                        coroutineScope,
                        graphics,
                        scheduler
                    )
                    composerImpl.updateRememberedValue(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as LayoutMeasurePolicy
                val orientation = Orientation.Vertical
                val beyondBounds: ComposeModifier
                // Beyond-bounds handling is attached only when the user may scroll; otherwise an
                // empty modifier takes its place.
                if (userScrollEnabled) {
                    composerImpl.startReplaceGroup(27281635)
                    val beyondInvalid = (stateBits xor 6) > 4 && composerImpl.changed(state) || (shifted and 6) == 4
                    var beyondValue = composerImpl.rememberedValue()
                    if (beyondInvalid || beyondValue === empty) {
                        beyondValue = BeyondBoundsState(state)
                        composerImpl.updateRememberedValue(beyondValue)
                    }
                    beyondBounds = AppUtilsKt.beyondBoundsModifier(
                        beyondValue as BeyondBoundsState,
                        state.beyondBoundsInfo,
                        false,
                        orientation
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(27577840)
                    composerImpl.endGroup(false)
                    beyondBounds = EmptyModifier.instance
                }
                // Order of the chain: the caller's modifier, state's remeasure and layout
                // modifiers, lazy semantics, beyond-bounds, the item animator, and finally
                // scrolling, which wraps all of them.
                LazyLayouts.layout(
                    itemProvider,
                    ScrollModifiers.scrollable(
                        LayoutSemantics.lazySemantics(
                            modifier.then(state.remeasureModifier).then(state.layoutModifier),
                            itemProvider,
                            semanticsState,
                            orientation,
                            userScrollEnabled,
                            false
                        ).then(beyondBounds).then(state.animator.modifier),
                        state,
                        orientation,
                        overscroll,
                        userScrollEnabled,
                        false,
                        flingBehavior,
                        state.interactionSource,
                        null
                    ),
                    state.prefetchState,
                    measurePolicy,
                    composerImpl,
                    0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = GLSoftwareRendererCompat(
                    modifier,
                    state,
                    padding,
                    metrics,
                    flingBehavior,
                    userScrollEnabled,
                    overscroll,
                    arrangement,
                    alignment,
                    content,
                    flags,
                    flags1
                )
            }
        }

        /**
         * Merges style onto the TextStyle already provided, so any field style leaves unspecified
         * keeps the inherited value. It then provides the merged style and the color together to
         * content.
         */
        @JvmStatic
        fun ProvideTextStyleAndColor(
            color: Long,
            style: TextStyle,
            content: Function2<*, *, *>,
            composer: Composer?,
            flags: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-684938728)
            var dirty = if ((flags and 6) == 0) (if (composerImpl.changed(color)) 4 else 2) or flags else flags
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(style)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val values = arrayOfNulls<ProvidedLocal>(2)
                val styleLocal = TextStyleLocal.local
                val merged = (composerImpl.consume(styleLocal) as TextStyle).merge(style)
                values[0] = ContentColorLocal.local.provides(ColorValueBox(color))
                values[1] = styleLocal.provides(merged)
                // The content slot bits are shifted down into the first slot of the provideAll
                // call; the 8 added with them goes into that call's own flags.
                CompositionLocalKt2.provideAll(values, content, composerImpl, ((dirty shr 3) and 0x70) or 8)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ContentStyleRestart(color, style, content, flags, 0)
            }
        }

        /**
         * Reads three points as x1, y1, x2, y2, x3, y3 and applies the shoelace formula. The sign
         * of the result depends on winding order, so its absolute value is returned. Fewer than
         * six values give 0 and extra values are ignored. For example, (0,0), (4,0) and (0,3) give
         * (4·3)·0.5 = 6.
         */
        @JvmStatic
        fun triangleArea(fArr: FloatArray): Float {
            if (fArr.size < 6) {
                return 0.0f
            }
            val f = fArr[0]
            val f2 = fArr[1]
            val f3 = fArr[2]
            val f4 = fArr[3]
            val f5 = fArr[4]
            val f6 = fArr[5]
            val f7 =
                ((f3 * f6 + (f5 * f2 + f * f4) - f4 * f5) - f2 * f3 - f * f6) * 0.5f
            return if (f7 < 0.0f) {
                -f7
            } else {
                f7
            }
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeUtf8(buffer: ByteBuffer, index: Int, size: Int): String? {
            var position = index
            // The OR of three ints is negative if any one of them is, so one test rejects a
            // negative index, a negative size, or a range that runs past limit. For example, limit
            // 12, index 5 and size 10 give 12 - 5 - 10 = -3, which is rejected.
            if ((position or size or (buffer.limit() - position - size)) >= 0) {
                val limit = position + size
                // size chars are always enough: a 1- to 3-byte form yields one char and a 4-byte
                // form yields two.
                val chars = CharArray(size)
                var count = 0
                // Copies a leading ASCII run directly; the general loop below starts at the first
                // byte with the high bit set.
                while (position < limit) {
                    val value = buffer.get(position)
                    if (value < 0) {
                        break
                    }
                    position++
                    chars[count] = value.toInt().toChar()
                    count++
                }
                while (position < limit) {
                    val next = position + 1
                    val lead = buffer.get(position)
                    // After a multi-byte character, each further ASCII run is copied in a tight
                    // inner loop before the next lead byte is examined.
                    if (lead >= 0) {
                        var out = count + 1
                        chars[count] = lead.toInt().toChar()
                        var scan = next
                        while (scan < limit) {
                            val value = buffer.get(scan)
                            if (value < 0) {
                                break
                            }
                            scan++
                            chars[out] = value.toInt().toChar()
                            out++
                        }
                        count = out
                        position = scan
                        continue
                    }
                    if (lead < -32) {
                        // The 2-byte form needs one byte after the lead inside the range; if the
                        // range ends first, decoding throws rather than returning a partial
                        // string.
                        if (next >= limit) {
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        position += 2
                        // The pair goes to TextHelpers.handleTwoBytes, which writes the char at
                        // count; position has already moved past both bytes.
                        TextHelpers.handleTwoBytes(lead, buffer.get(next), chars, count)
                        count++
                        continue
                    }
                    if (lead < -16) {
                        if (next >= limit - 1) {
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        val thirdIndex = position + 2
                        val second = buffer.get(next)
                        position += 3
                        TextHelpers.handleThreeBytes(lead, second, buffer.get(thirdIndex), chars, count)
                        count++
                        continue
                    }
                    if (next >= limit - 2) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    val second = buffer.get(next)
                    val fourthIndex = position + 3
                    val third = buffer.get(position + 2)
                    position += 4
                    TextHelpers.handleFourBytes(lead, second, third, buffer.get(fourthIndex), chars, count)
                    // A 4-byte form writes two chars, a surrogate pair, so count advances by 2.
                    count += 2
                }
                return String(chars, 0, count)
            }
            // When the range check fails, the limit, index and size go to
            // ItemProvider.outOfBounds; if that returns, the result is null.
            ItemProvider.outOfBounds(
                "buffer limit=%d, index=%d, limit=%d",
                arrayOf<Any>(buffer.limit(), position, size)
            )
            return null
        }

        /**
         * The packed offset holds two float bit patterns: the high 32 bits are the horizontal
         * component and the low 32 bits the vertical one. The orientation picks which half is
         * returned.
         */
        @JvmStatic
        fun getMainAxisPosition(h: FloatSink): Float {
            return if (h.config().orientation == Orientation.Horizontal) {
                java.lang.Float.intBitsToFloat((h.packedOffset() shr 32).toInt())
            } else {
                java.lang.Float.intBitsToFloat((h.packedOffset() and 4294967295L).toInt())
            }
        }

        @JvmStatic
        fun cbrt(f: Float): Float {
            // bit-level first guess refined by two Newton steps
            val guess = java.lang.Float.intBitsToFloat(
                ((java.lang.Float.floatToRawIntBits(f).toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852
            )
            // Each Newton step for y³ = f moves the guess by a third of (guess - f / guess²). Two
            // steps refine the bit-level guess for positive f.
            val refined = guess - (guess - f / (guess * guess)) * 0.33333334f
            return refined - (refined - f / (refined * refined)) * 0.33333334f
        }

        /**
         * Returns the offset after the grapheme at offset. With a loaded emoji instance, the end
         * of an emoji at that offset wins. The emoji is found either from an existing emoji span
         * or by processing a window of up to 16 chars on each side of offset. Otherwise
         * BreakIterator's character instance decides, which returns BreakIterator.DONE past the
         * end.
         */
        @JvmStatic
        fun nextGraphemeBoundary(offset: Int, charSequence: String): Int {
            val emojiCompatInstance = getEmojiCompatInstance()
            var integer: Int? = null
            if (emojiCompatInstance != null) {
                if (emojiCompatInstance.loadState() != 1) {
                    Logger2.illegalState("Not initialized yet")
                    return 0
                }
                CharSequenceChecks.requireNotNull(charSequence, "charSequence cannot be null")
                val metadataRepo = emojiCompatInstance.helper.metadataRepo
                var spanEnd = -1
                // An offset outside 0 up to length skips the emoji lookup, so spanEnd stays -1 and
                // the break iterator answers.
                if (offset >= 0 && offset < charSequence.length) {
                    var found = false
                    val chars: CharSequence = charSequence
                    if (chars is Spanned) {
                        val spans = chars.getSpans(offset, offset + 1, EmojiSpanMarker::class.java)
                        if (spans.size > 0) {
                            spanEnd = chars.getSpanEnd(spans[0])
                            found = true
                        }
                    }
                    if (!found) {
                        // The window is clamped to the text, so an offset of 5 in a 30-char string
                        // processes chars 0 up to 21.
                        spanEnd = (metadataRepo.process(
                            charSequence,
                            Math.max(0, offset - 16),
                            Math.min(charSequence.length, offset + 16),
                            Int.MAX_VALUE,
                            true,
                            IndexRangeFinder(offset)
                        ) as IndexRangeFinder).endIndex
                    }
                }
                if (spanEnd != -1) {
                    integer = spanEnd
                }
            }
            if (integer != null) {
                return integer
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(charSequence)
            return characterInstance.following(offset)
        }

        /**
         * Uses the emoji start of the char just before offset, clamped at 0, when an emoji
         * instance is loaded and finds one. Otherwise it falls back to BreakIterator.preceding.
         */
        @JvmStatic
        fun previousGraphemeBoundary(offset: Int, charSequence: String): Int {
            val emojiCompatInstance = getEmojiCompatInstance()
            var integer: Int? = null
            if (emojiCompatInstance != null) {
                val previousPosition = emojiCompatInstance.emojiStart(Math.max(0, offset - 1), charSequence)
                if (previousPosition != -1) {
                    integer = previousPosition
                }
            }
            if (integer != null) {
                return integer
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(charSequence)
            return characterInstance.preceding(offset)
        }

        /**
         * Checks two candidates in turn: the cache the caller holds, then the one shared in
         * ResolvedStyleCache.last. A candidate matches only with the same direction, an equal
         * resolved style, the same density value and the identical fontResolver instance. If
         * neither matches, a new one is built and becomes the shared last.
         */
        @JvmStatic
        fun getOrCreateStyleCache(
            cache: ResolvedStyleCache?,
            direction: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontResolver: FontResolver
        ): ResolvedStyleCache {
            if (cache != null && direction == cache.direction &&
                TextHelpers.resolveDefaults(style, direction) == cache.style &&
                density.density() == cache.densityValues.density && fontResolver === cache.fontResolver
            ) {
                return cache
            }
            val last = ResolvedStyleCache.last
            if (last != null && direction == last.direction &&
                TextHelpers.resolveDefaults(style, direction) == last.style &&
                density.density() == last.densityValues.density && fontResolver === last.fontResolver
            ) {
                return last
            }
            val resolved = TextHelpers.resolveDefaults(style, direction)
            val densityValue = density.density()
            val fontScale = density.fontScale()
            val densityValues = DensityValues(densityValue, fontScale)
            val created = ResolvedStyleCache(direction, resolved, densityValues, fontResolver)
            // Only one shared entry is kept, so alternating between two styles rebuilds on each
            // switch unless the caller passes its own cache back in.
            ResolvedStyleCache.last = created
            return created
        }

        @JvmStatic
        fun getEmojiCompatInstance(): EmojiCompatHolder? {
            // Returns the instance only when emoji compat is configured and its load state is 1;
            // every other case gives null, which sends both grapheme methods to BreakIterator.
            if (EmojiCompatHolder.isConfigured()) {
                val instance = EmojiCompatHolder.get()
                if (instance.loadState() == 1) {
                    return instance
                }
            }
            return null
        }

        /**
         * An AttachedPosition yields its alignment. The parameter is nullable, so null goes to
         * ErrorReporter.unknownValue with the "Unknown position: " prefix, and null is returned if
         * that call returns.
         */
        @JvmStatic
        fun labelAlignment(position: AttachedPosition?): AnchorAlignment? {
            if (position is AttachedPosition) {
                return position.alignment
            }
            ErrorReporter.unknownValue(position, "Unknown position: ")
            return null
        }
    }
}
