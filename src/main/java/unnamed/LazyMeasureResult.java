/*
 * Result of measuring a lazy list-like layout. It wraps an inner layout result and delegates size,
 * placement, alignment lines and rulers to it, while keeping the visible items, the viewport
 * bounds and the scroll data. scrollBy is a fast path: it moves the already-measured items by a
 * small delta in place and returns a new result that shares those items, or it returns null when a
 * full remeasure is needed. getPackedSize packs the width and height into one long.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class LazyMeasureResult implements MeasureLayoutResult {
    public final ChainLayout firstLine;
    /**
     * Scroll offset inside the first line; scrollBy only accepts a new offset in the range [0,
     * firstLine.paddedSize).
     */
    public final int firstLineScrollOffset;
    public final boolean canScroll;
    /**
     * Scroll consumed by the pass that produced this result; a fast-path scroll sets it to the
     * delta.
     */
    public final float consumedScroll;
    public final MeasureLayoutResult measureResult;
    public final float extraScroll;
    /**
     * When this is true, scrollBy always returns null and never shifts items.
     */
    public final boolean remeasureNeeded;
    public final CoroutineScope coroutineScope;
    public final DensityProvider density;
    public final int slotCount;
    public final Function1 spanInfo;
    public final Function1 prefetchInfo;
    public final List visibleItems;
    /**
     * Main-axis viewport bounds; scrollBy requires the first item to still cover the start and the
     * last item to still cover the end after the shift.
     */
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemCount;
    public final Orientation orientation;
    public final int contentPaddingAfter;
    public final int itemSpacing;

    public LazyMeasureResult(
        ChainLayout firstLine,
        int firstLineScrollOffset,
        boolean canScroll,
        float consumedScroll,
        MeasureLayoutResult measureResult,
        float extraScroll,
        boolean remeasureNeeded,
        CoroutineScope coroutineScope,
        DensityProvider density,
        int slotCount,
        Function1 spanInfo,
        Function1 prefetchInfo,
        List visibleItems,
        int viewportStartOffset,
        int viewportEndOffset,
        int totalItemCount,
        Orientation orientation,
        int contentPaddingAfter,
        int itemSpacing
    ) {
        this.firstLine = firstLine;
        this.firstLineScrollOffset = firstLineScrollOffset;
        this.canScroll = canScroll;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.extraScroll = extraScroll;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.slotCount = slotCount;
        this.spanInfo = spanInfo;
        this.prefetchInfo = prefetchInfo;
        this.visibleItems = visibleItems;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemCount = totalItemCount;
        this.orientation = orientation;
        this.contentPaddingAfter = contentPaddingAfter;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public final void placeChildren() {
        measureResult.placeChildren();
    }

    @Override
    public final Map getAlignmentLines() {
        return measureResult.getAlignmentLines();
    }

    @Override
    public final Function1 getRulers() {
        return measureResult.getRulers();
    }

    // Shifts the visible items by the delta without remeasuring, or returns null when that is not possible.
    public final LazyMeasureResult scrollBy(int scrollDelta, boolean updateAnimations) {
        // A pending remeasure, an empty visible list or a missing first line each force a null
        // result.
        if (!this.remeasureNeeded) {
            List visibleItems = this.visibleItems;
            if (!visibleItems.isEmpty()) {
                ChainLayout firstLine = this.firstLine;
                if (firstLine != null) {
                    int paddedSize = firstLine.paddedSize;
                    // A positive delta lowers the offset into the first line. For example, offset
                    // 30 with delta 10 gives 20, while delta 40 gives -10 and falls back to null;
                    // with paddedSize 50, delta -25 gives 55 and also returns null.
                    int newOffset = firstLineScrollOffset - scrollDelta;
                    if (newOffset >= 0 && newOffset < paddedSize) {
                        MeasuredItem first = (MeasuredItem) CollectionsKt.F(visibleItems);
                        MeasuredItem last = (MeasuredItem) CollectionsKt.M(visibleItems);
                        // A non-scrollable item at either end blocks the fast path.
                        if (!first.nonScrollable && !last.nonScrollable) {
                            int endOffset = this.viewportEndOffset;
                            int startOffset = this.viewportStartOffset;
                            Orientation orientation = this.orientation;
                            // Example with delta 10: start 0, first item at -50, end 800 and last
                            // item at 760 give min(50, 40) = 40 > 10, so the shift is allowed. The
                            // test is strict, so a delta of exactly 40 would return null.
                            if (scrollDelta < 0 ? Math.min(ItemOffsets.mainAxisOffset(first, orientation) + first.mainAxisSize - startOffset, ItemOffsets.mainAxisOffset(last, orientation) + last.mainAxisSize - endOffset) > -scrollDelta
                                    : Math.min(startOffset - ItemOffsets.mainAxisOffset(first, orientation), endOffset - ItemOffsets.mainAxisOffset(last, orientation)) > scrollDelta) {
                                int size = ((Collection) visibleItems).size();
                                for (int i = 0; i < size; i++) {
                                    MeasuredItem item = (MeasuredItem) visibleItems.get(i);
                                    item.getClass();
                                    // Non-scrollable items in the middle of the list keep their
                                    // offsets.
                                    if (!item.nonScrollable) {
                                        long offset = item.offset;
                                        // The offset packs two ints. Only the main-axis half is
                                        // shifted: the low half when vertical, the high half when
                                        // horizontal. The mask keeps a negative low result from
                                        // spilling into the high half. For example (high 5, low 100)
                                        // with delta 4 becomes (high 5, low 104) when vertical.
                                        item.offset = orientation == Orientation.Vertical
                                                ? ((int) (offset & 0xffffffffL) + scrollDelta & 0xffffffffL | (long) (int) (offset >> 32) << 32)
                                                : (offset & 0xffffffffL | (long) ((int) (offset >> 32) + scrollDelta) << 32);
                                        // With updateAnimations set, each placeable's animation
                                        // offset is shifted on the same axis by the same delta;
                                        // placeables without an animation are skipped.
                                        if (updateAnimations) {
                                            int placeableCount = item.placeables.size();
                                            for (int j = 0; j < placeableCount; j++) {
                                                PlacementAnimation animation = item.animator.getAnimation(j, item.key);
                                                if (animation != null) {
                                                    long rawOffset = animation.rawOffset;
                                                    animation.rawOffset = orientation == Orientation.Vertical
                                                            ? ((int) (rawOffset & 0xffffffffL) + scrollDelta & 0xffffffffL
                                                            | (long) (int) (rawOffset >> 32) << 32)
                                                            : (rawOffset & 0xffffffffL | (long) ((int) (rawOffset >> 32) + scrollDelta) << 32);
                                                }
                                            }
                                        }
                                    }
                                }
                                // A forward delta makes the result report canScroll as true; a
                                // backward delta keeps the previous flag.
                                boolean canScroll = this.canScroll || scrollDelta > 0;
                                float consumed = scrollDelta;
                                // The new result reuses the items mutated above and the same inner
                                // result; only the first-line offset, canScroll and the consumed
                                // scroll differ.
                                return new LazyMeasureResult(this.firstLine, newOffset, canScroll, consumed, measureResult, this.extraScroll, this.remeasureNeeded, coroutineScope, this.density, slotCount, spanInfo, this.prefetchInfo, this.visibleItems,
                                        this.viewportStartOffset, this.viewportEndOffset, totalItemCount, this.orientation, contentPaddingAfter, itemSpacing);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public final long getPackedSize() {
        MeasureLayoutResult measureResult = this.measureResult;
        // Width goes into the high 32 bits and height into the low 32. The mask stops sign
        // extension of the height from overwriting the width; for example, width 3 and height 5
        // pack to 0x0000000300000005.
        return (long) measureResult.getWidth() << 32 | measureResult.getHeight() & 0xffffffffL;
    }

    @Override
    public final int getHeight() {
        return measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return measureResult.getWidth();
    }
}
