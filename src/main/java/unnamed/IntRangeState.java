/*
 * Publishes, as Compose State, an IntRange around the block of size items holding the current
 * value, widened by margin on both sides with the start floored at 0. For value 23, size 10 and
 * margin 5, the block starts at 20 and the range is between(15, 35). updateValue recomputes the
 * range only when the value changes.
 */
package unnamed;

import kotlin.ranges.IntRange;
import androidx.compose.runtime.State;

public final class IntRangeState implements State {
    public final int size;
    public final int margin;
    public final MutableBooleanState state;
    public int value;

    public IntRangeState(int value, int size, int margin) {
        this.size = size;
        this.margin = margin;
        // Start of the block of `size` items that contains the value.
        int start = (value / size) * size;
        this.state = new MutableBooleanState(RangeUtils.between(Math.max(start - margin, 0), start + size + margin), DefaultColors.EQUALITY_POLICY);
        this.value = value;
    }

    public final void updateValue(int value) {
        if (value != this.value) {
            this.value = value;
            int size = this.size;
            // A size of 0 makes this division throw ArithmeticException, here and in the
            // constructor.
            int start = (value / size) * size;
            this.state.setValue(RangeUtils.between(Math.max(start - this.margin, 0), start + size + this.margin));
        }
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.state.getValue();
    }
}
