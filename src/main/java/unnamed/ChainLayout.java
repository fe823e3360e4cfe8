/*
 * Holds a row or column of items together with per-item spans and an offset table. It places each
 * item at the offset found at the running total of the spans before it.
 */
package unnamed;

import java.util.List;

public final class ChainLayout {
    public final int axis;
    public final ChainItem[] children;
    public final int maxChildSize;
    public final int offset;
    public final int paddedSize;
    public final List spacings;
    public final OffsetTable weights;

    public ChainLayout(int i, ChainItem[] items, OffsetTable offsetTable, List list, int i2) {
        this.axis = i;
        this.children = items;
        this.weights = offsetTable;
        this.spacings = list;
        this.offset = i2;
        // Starting at 0 keeps maxChildSize non-negative, including for an empty array.
        int iMax = 0;
        for (ChainItem item : items) {
            iMax = Math.max(iMax, item.size);
        }
        this.maxChildSize = iMax;
        int i3 = iMax + this.offset;
        // Clamped at zero: item sizes 10 and 25 with offset -30 give -5, which is stored as 0.
        this.paddedSize = i3 >= 0 ? i3 : 0;
    }

    public final ChainItem[] layoutChildren(int i, int i2, int i3) {
        ChainItem[] items = this.children;
        int size = 0;
        int value = 0;
        for (ChainItem item : items) {
            // spacings needs at least one entry per child. The running span sum indexes offsets,
            // so spans 1, 2, 1 place the items at indices 0, 1 and 3.
            int i4 = (int) ((SpanValue) this.spacings.get(size)).value;
            item.place(i, ((int[]) this.weights.offsets)[value], i2, i3, this.axis, value);
            value += i4;
            size++;
        }
        return items;
    }
}
