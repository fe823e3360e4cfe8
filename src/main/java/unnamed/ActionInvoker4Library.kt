/*
 * Runs one of six behaviours chosen by kind when invoked with no arguments, with each case casting
 * first and second to the types it needs. Kind 5 hands every element of an open-addressing set to
 * a change applier, and kind 9 sends a pending intent built from a text classification. Kind 11
 * returns a signed step and flips a sign shared through an IntRef, and kind 13 computes a
 * magnifier position for a dragged text handle. Kind 14 opens a link's URL, and kind 15 maps each
 * code point of a text snapshot, returning the new snapshot with its offset mapping. Any other
 * kind throws IllegalArgumentException.
 */
package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.text.Handle

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The library lambdas R8 gathered with the app's no-argument lambdas as ActionInvoker4, moved out
 * of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class ActionInvoker4Library(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * The link and opener become first and second under kind 14; the scope is not stored.
     */
    constructor(scope: LinkScope, link: AnnotatedLink, opener: UriOpener) : this(14, link, opener)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The casts in each case throw ClassCastException if first or second holds another type
        // than that kind expects.
        return when (kind) {
            5 -> {
                val set: HashedSet = first as MutableHashedSet
                val target = second as ChangeTarget
                val elements = set.elements
                val metadata = set.metadata
                // The last metadata word is never scanned as a group; a table with fewer than two
                // words gives -1, and no element is visited.
                val lastIndex = metadata.size - 2
                // Walks the occupied slots of the set's open-addressing table.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skips a group whose eight marker bytes show no occupied slot, so only
                        // groups holding elements are read byte by byte.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Eight slots for every group before the last and seven for the last:
                            // with lastIndex 2, i = 0 gives 8 and i = 2 gives 8 - 1 = 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((0xffL and slot) < 128L) {
                                    // Group i, slot j is element i * 8 + j, so group 1, slot 2 is
                                    // element 10.
                                    val element = elements[(i shl 3) + j]
                                    (target as ChangeApplier).handle(element)
                                }
                                slot = slot shr 8
                            }
                            // A count below eight only occurs on the last group, so the walk ends
                            // there.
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
                Unit
            }
            9 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the classified text's hash, or 0 when the classification has
                // no text.
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592
                )
                // From API 34 the send goes through Api34Senders; earlier versions call send on
                // the pending intent directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Senders.send(activity)
                } else {
                    activity.send()
                }
                Unit
            }
            11 -> {
                val node = first as ScrollNode
                val sign = second as Ref.IntRef
                node.tracker.refresh()
                // The step is 1 when the node is enabled and its direction reads as reversed,
                // otherwise 2.
                val multiplier = if (node.enabled &&
                    (NodeLocals.currentValueOf(node, LocalKeys.direction) as DirectionInfo).isReversed()
                ) 1 else 2
                val element = sign.element
                // Flipping the shared sign makes successive calls alternate: starting at 1 with a
                // multiplier of 2, the calls return 2, then -2, then 2.
                sign.element = element * -1
                multiplier * element
            }
            13 -> {
                val manager = first as SelectionController
                val magnifierSize = ((second as SizeState).value as PackedSize).packed
                val dragPosition = manager.dragPosition()
                // Stays unspecified unless a position on the current line can be resolved.
                var position = 9205357640488583168L
                if (dragPosition != null) {
                    val dragPacked = dragPosition.packed
                    val visibleText = manager.visibleText()
                    if (visibleText != null && visibleText.text.length != 0) {
                        val handle = manager.draggingHandle.value as Handle?
                        if (handle != null) {
                            val selection = manager.currentValue().selection
                            // The selection packs its start in the high 32 bits and its end in the
                            // low 32, so Cursor and SelectionStart use the start and SelectionEnd
                            // the end.
                            val handleOffset = when (handle) {
                                Handle.Cursor, Handle.SelectionStart -> (selection shr 32).toInt()
                                Handle.SelectionEnd -> (selection and 0xffffffffL).toInt()
                            }
                            val layoutState = manager.layoutState
                            if (layoutState != null) {
                                val layout = layoutState.layoutResult()
                                if (layout != null) {
                                    val currentLayoutState = manager.layoutState
                                    if (currentLayoutState != null) {
                                        val text = currentLayoutState.delegate.text
                                        if (text != null) {
                                            // The handle offset is mapped into the transformed
                                            // text and kept between 0 and its length, so
                                            // lineForOffset gets an offset inside the text.
                                            val offset = Clamping.clamp(
                                                manager.positionMapping.toTransformed(handleOffset),
                                                0,
                                                text.text.length
                                            )
                                            // The high 32 bits of the drag point, in layout
                                            // coordinates, hold x as float bits.
                                            val dragX = Float.fromBits((layout.toLocal(dragPacked) shr 32).toInt())
                                            val paragraphs = layout.paragraphs
                                            val lines = paragraphs.lines
                                            val line = lines.lineForOffset(offset)
                                            val lineLeft = paragraphs.lineLeft(line)
                                            val lineRight = paragraphs.lineRight(line)
                                            // Example: lineLeft 10, lineRight 200 and dragX 250
                                            // give clampedX 200; min and max also cover lines
                                            // whose left edge exceeds the right.
                                            val clampedX = Clamping.clamp(
                                                dragX,
                                                min(lineLeft, lineRight),
                                                max(lineLeft, lineRight)
                                            )
                                            // A zero size always allows a position; otherwise the
                                            // drag may stray from the clamped x by at most half
                                            // the integer in the size's high 32 bits before the
                                            // position stays unspecified.
                                            if (PackedSize.isSame(magnifierSize, 0L) ||
                                                !(abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = lines.lineTop(line)
                                                // The vertical middle of the line: top 40 and bottom
                                                // 60 give 10 + 40 = 50.
                                                val centerY = (lines.lineBottom(line) - lineTop) / 2.0f + lineTop
                                                // Packs clampedX's bits high and centerY's bits low,
                                                // the same layout the drag point is read with.
                                                position = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                PackedOffset(position)
            }
            14 -> {
                val link = first as AnnotatedLink
                val opener = second as UriOpener
                val target = link.item as LinkTarget
                // Only URL targets open anything; other link targets return Unit without acting.
                if (target is UrlTarget) {
                    try {
                        val url = target.url
                        try {
                            opener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // Rethrowing as IllegalArgumentException lets the outer catch drop a
                            // URL no activity can handle.
                            throw IllegalArgumentException("Can't open $url.", e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // Links that can't be opened are ignored.
                    }
                }
                Unit
            }
            15 -> {
                val transformer = first as TextTransformer
                val transform = second as CodepointTransform
                val snapshot = transformer.textState.currentText()
                val mode = transformer.modeState.value as MappingMode
                val mapping = OffsetMapping()
                mapping.ranges = IntArray(30)
                val builder = StringBuilder()
                var changed = false
                var index = 0
                var codepointIndex = 0
                while (index < snapshot.text.length) {
                    val codePoint = Character.codePointAt(snapshot, index)
                    // The transform receives the code point's position counted in code points, not
                    // chars, together with the code point itself.
                    val replacement = transform.transform(codepointIndex, codePoint)
                    val charCount = Character.charCount(codePoint)
                    if (replacement != codePoint) {
                        val replacementCount = Character.charCount(replacement)
                        // Each change is recorded at its offset in the new text with the old char
                        // count and the new one: a two-char surrogate pair replaced by a one-char
                        // code point at builder length 3 records 3 to 5 becoming one char.
                        mapping.recordChange(builder.length, builder.length + charCount, replacementCount)
                        changed = true
                    }
                    builder.appendCodePoint(replacement)
                    index += charCount
                    codepointIndex++
                }
                val transformed = builder.toString()
                // When no code point changed, the snapshot itself is kept, so the result below
                // stays null.
                val sequence: CharSequence = if (changed) transformed else snapshot
                var result: Any? = null
                if (sequence !== snapshot) {
                    // Selection and composition are mapped through the recorded changes under the
                    // current mode, so they point into the transformed text.
                    val selection = RangeMapping.map(snapshot.selection, mapping, mode)
                    val composition = snapshot.composition
                    var mappedComposition: PackedRange? = null
                    if (composition != null) {
                        mappedComposition = PackedRange(RangeMapping.map(composition.packed, mapping, mode))
                    }
                    val transformedSnapshot = TextSnapshot(sequence, selection, mappedComposition)
                    result = TransformResult(transformedSnapshot, mapping)
                }
                // Null means the transform changed nothing; otherwise the new snapshot and its
                // mapping are returned together.
                result
            }
            else -> throw IllegalArgumentException("ActionInvoker4Library kind $kind")
        }
    }
}
