/*
 * Holds a scroll position made of an index, an offset, an anchor item, a direction and a fraction.
 * Static helpers derive a neighbouring index, row or column from the visible items of a grid or
 * list layout.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.CollectionsKt;

public final class ScrollPositionHelper {
    public int index;
    public int offset;
    public Object anchorItem;
    public boolean reverse;
    public float scrollFraction;

    /**
     * When isScrollBack is true, the result is the index of the item that CollectionsKt.M takes
     * from visibleItems, plus one. Otherwise it is the index of the item that CollectionsKt.F
     * takes, minus one. For example, an index of 7 gives 8 or 6.
     */
    public static int getAdjacentPageIndex(GridLayoutInfo pageState, boolean isScrollBack) {
        if (isScrollBack) {
            return ((GridMeasuredItem) CollectionsKt.M(pageState.visibleItems)).index + 1;
        } else {
            return ((GridMeasuredItem) CollectionsKt.F(pageState.visibleItems)).index - 1;
        }
    }

    public static int getAdjacentRowIndex(ListLayoutInfo rowState, boolean isScrollBack) {
        if (isScrollBack) {
            return ((ListMeasuredItem) CollectionsKt.M(rowState.visibleItems)).index + 1;
        } else {
            return ((ListMeasuredItem) CollectionsKt.F(rowState.visibleItems)).index - 1;
        }
    }

    /**
     * Uses the item's row in a vertical layout and its column otherwise, then steps by one in the
     * same way. For example, a vertical-grid item in row 3 gives 4 or 2.
     */
    public static int getAdjacentItemOffset(GridLayoutInfo pageState, boolean isScrollBack) {
        if (isScrollBack) {
            GridMeasuredItem item = (GridMeasuredItem) CollectionsKt.M(pageState.visibleItems);
            return (pageState.orientation == Orientation.Vertical ? item.row : item.column) + 1;
        } else {
            GridMeasuredItem item = (GridMeasuredItem) CollectionsKt.F(pageState.visibleItems);
            return (pageState.orientation == Orientation.Vertical ? item.row : item.column) - 1;
        }
    }
}
