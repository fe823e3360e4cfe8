/*
 * Layout modifier node for a lazy list that passes measurement through unchanged and decides
 * whether beyond-bounds layout can extend in a given direction. Directions are plain ints: 1 and 2
 * are fixed, 3 and 4 depend on the layout direction, and 5 and 6 depend on reverseLayout.
 * canScrollBeyondBounds first rejects directions that cross the list's orientation. It then asks
 * isForwardDirection which edge of the visible interval to compare.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyListNode extends ModifierNode implements LayoutNodeModifier, BeyondBoundsSupport, LayoutAwareNode {
    public static final NeverCondition DEFAULT_SPEC;
    public ItemProvider itemProvider;
    public ScrollStateHolder scrollState;
    public boolean reverseLayout;
    public Orientation orientation;

    static {
        DEFAULT_SPEC = new NeverCondition();
    }

    @Override
    public final MeasureLayoutResult measureNode(MeasureScope scope, Measurable measurable, long constraints) {
        // The single child is measured with the incoming constraints, and its size becomes the
        // node's size.
        Placeable placeable = measurable.measureWith(constraints);
        return MeasureScope.layout(scope, placeable.width, placeable.height, new IndexedAction(placeable, 8));
    }

    public final boolean canScrollBeyondBounds(Interval2 interval, int direction) {
        // Directions 5 and 6 are refused for a horizontal list, and 3 and 4 for a vertical one; 1
        // and 2 pass for either orientation.
        if (direction == 5 || direction == 6) {
            if (orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            // Any direction outside 1 to 6 is logged through Logger2 and answered false.
            Logger2.reportError("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }

        // Example: with 10 items and an interval ending at 7, the forward case is true because 7 <
        // 9; backward, an interval starting at 0 gives false.
        if (isForwardDirection(direction)) {
            return interval.end < this.itemProvider.getItemCount() - 1;
        } else {
            return interval.start > 0;
        }
    }

    /**
     * 1 and 2 give fixed answers, 5 and 6 flip with reverseLayout, and 3 and 4 also flip with the
     * layout direction of the node found by LayoutUtils.layoutNodeOf; for example, direction 4 in
     * Rtl without reverseLayout gives false.
     */
    public final boolean isForwardDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return reverseLayout;
        }
        if (direction == 6) {
            return !reverseLayout;
        }

        if (direction == 3) {
            LayoutDirection layoutDirection = LayoutUtils.layoutNodeOf(this).layoutDirection;
            switch (layoutDirection) {
                case Ltr:
                    return reverseLayout;
                case Rtl:
                    return !reverseLayout;
                // LayoutDirection has only Ltr and Rtl, so this branch only reports through
                // Unreachable and then falls through to false.
                default:
                    Unreachable.report();
                    break;
            }
        } else if (direction == 4) {
            LayoutDirection layoutDirection = LayoutUtils.layoutNodeOf(this).layoutDirection;
            switch (layoutDirection) {
                case Ltr:
                    return !reverseLayout;
                case Rtl:
                    return reverseLayout;
                default:
                    Unreachable.report();
                    break;
            }
        } else {
            // Directions outside 1 to 6 are logged here too and end at the final false.
            Logger2.reportError("Lazy list does not support beyond bounds layout for the specified direction");
        }

        return false;
    }
}
