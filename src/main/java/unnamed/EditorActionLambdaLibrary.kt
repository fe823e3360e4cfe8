/*
 * Runs one of four editing or layout actions picked by type on the single argument passed to
 * invoke. Type 0 commits text into an EditBuffer and moves its cursor. Type 2 drops a tracked
 * scope's stale observations from a TrackingComposition. Type 3 places a measured item shifted by
 * a scroll offset. Any other type scrolls a vertical text layout to its cursor and places the
 * item. first and second are cast per branch, so a mismatched pairing fails with
 * ClassCastException only when invoked.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as EditorActionLambda, moved
 * out of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class EditorActionLambdaLibrary : Function1<Any?, Unit> {
    /**
     * The meaning of value depends on type: in 0 it adjusts the cursor, in 2 it is the token that
     * current entries must carry, in 3 it caps the shift, and otherwise it goes to
     * scrollerPosition.update.
     */
    val type: Int
    val first: Any?
    val value: Int
    val second: Any?

    constructor(first: Any?, value: Int, second: Any?, type: Int) {
        this.type = type
        this.first = first
        this.value = value
        this.second = second
    }

    /**
     * Fills the same four fields as the first constructor; only the parameter order differs.
     */
    constructor(first: Any?, second: Any?, value: Int, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.value = value
    }

    override fun invoke(obj: Any?) {
        when (this@EditorActionLambdaLibrary.type) {
            0 -> {
                val text = this.first as String
                val annotations = this.second as List<*>
                val buffer = obj as EditBuffer
                val composition = buffer.composition
                if (composition != null) {
                    // The composition range is packed with its start in the high 32 bits and its
                    // end in the low 32 bits.
                    val packed = composition.packed
                    val start = (packed shr 32).toInt()
                    EditCommands.replaceRange(buffer, start, (packed and 0xffffffffL).toInt(), text)
                    // Annotations are applied only when text is non-empty, over the span from
                    // start to start plus the text length.
                    if (text.length > 0) {
                        buffer.applyAnnotations(annotations, start, text.length + start)
                    }
                } else {
                    val start = PackedRange.start(buffer.selection)
                    EditCommands.replaceRange(buffer, start, PackedRange.end(buffer.selection), text)
                    if (text.length > 0) {
                        buffer.applyAnnotations(annotations, start, text.length + start)
                    }
                }

                // The cursor is read from the selection after the replacement, not before it.
                val cursor = PackedRange.start(buffer.selection)
                // A positive value gives cursor + value - 1, otherwise cursor + value -
                // text.length. For example, with the cursor at 8 and text "abc", value 1 gives 8
                // and value 0 gives 5. The result is clamped to 0 through the buffer length.
                val newCursor = RangeUtils.clamp(
                    if (this@EditorActionLambdaLibrary.value > 0) {
                        cursor + this@EditorActionLambdaLibrary.value - 1
                    } else {
                        cursor + this@EditorActionLambdaLibrary.value - text.length
                    },
                    0,
                    buffer.text.length
                )
                buffer.setSelection(CommonUtils2.packRange(newCursor, newCursor))
            }

            2 -> {
                val trackedScope = this.first as TrackedScope
                val instances = this.second as ObjectIntTable
                // Cleanup runs only if the scope's token still equals value, the table is still
                // the scope's own, and the argument is a TrackingComposition.
                if (trackedScope.currentToken == this.value && instances == trackedScope.trackedInstances &&
                    obj is TrackingComposition
                ) {
                    // Each metadata long packs eight one-byte slot states; slots are scanned group
                    // by group up to lastGroup.
                    val metadata: LongArray = instances.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Skips groups whose slots are all empty or deleted.
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // The result is 8 for every group before lastGroup and 7 for
                                // lastGroup. (group - lastGroup).inv() has its sign bit set only
                                // when group equals lastGroup.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A slot byte below 128 has its high bit clear, which marks
                                    // the slot as holding an entry.
                                    if ((slots and 0xFFL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val instance = instances.keys[index]
                                        // An entry whose stored token differs from value was not
                                        // re-recorded in the current pass.
                                        val stale = instances.values[index] != this.value
                                        if (stale) {
                                            val observations = obj.observations
                                            ScopeMaps.removeScope(observations, instance, trackedScope)
                                            if (instance is DerivedValue) {
                                                // A derived value leaves derivedStates only when no
                                                // other scope still observes it.
                                                if (!observations.contains(instance)) {
                                                    ScopeMaps.removeEntry(obj.derivedStates, instance)
                                                }
                                                val dependencies = trackedScope.trackedDependencies
                                                if (dependencies != null) {
                                                    dependencies.removeKey(instance)
                                                }
                                            }
                                        }
                                        // The table entry is removed after its observation
                                        // bookkeeping, so the key is still readable above.
                                        if (stale) {
                                            instances.removeValueAt(index)
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
            }

            3 -> {
                val layout = this.first as ScrollingLayout
                val item = this.second as MeasuredItem
                val scope = obj as PlacementContext
                // Negative offsets count as zero.
                var min = layout.state.offset.intValue()

                if (min < 0) {
                    min = 0
                }
                // The shift is the offset capped at value, negated. For example, an offset of 120
                // with value 80 gives -80.
                val shift = -(if (min <= this@EditorActionLambdaLibrary.value) min else this@EditorActionLambdaLibrary.value)
                val isVertical = layout.isVertical
                // The shift applies on the scrolling axis only; the other coordinate stays 0.
                val x = if (isVertical) 0 else shift
                val y = if (!isVertical) 0 else shift

                // The flag is set only for the duration of this placement and cleared right after
                // it.
                scope.isPlacingForAlignment = true
                PlacementContext.placeAt(scope, item, x, y)
                scope.isPlacingForAlignment = false
            }

            else -> {
                val layout = this.first as VerticalScrollLayout
                val item = this.second as MeasuredItem
                val scope = obj as PlacementContext
                val cursorOffset = layout.cursorOffset
                val scrollerPosition = layout.scrollerPosition
                val transformedText = layout.transformedText
                val layoutResult = layout.textLayoutProvider.invoke() as LayoutResultHolder?
                val cursorRect = PointerUtils.cursorRect(
                    scope,
                    cursorOffset,
                    transformedText,
                    if (layoutResult != null) layoutResult.value else null,
                    false,
                    item.width
                )
                // Updates the scroll position so the cursor rectangle stays in view for the given
                // value and item height. The placement below reads the updated offset.
                scrollerPosition.update(
                    Orientation.Vertical,
                    cursorRect,
                    this@EditorActionLambdaLibrary.value,
                    item.height
                )
                // The offset is rounded and negated, so an offset of 12.6 places the item at y
                // -13.
                PlacementContext.placeRelativeAt(
                    scope,
                    item,
                    0,
                    Math.round(-scrollerPosition.offsetState.floatValue())
                )
            }
        }
    }
}
