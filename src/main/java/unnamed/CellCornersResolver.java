/*
 * Picks a CellCornersType from a cell's position and the list's last index: first gets TOP, last
 * BOTTOM, a sole cell ALL, others NONE.
 */
package unnamed;

import org.melvorix.uikit.core.CellCornersType;

public final class CellCornersResolver {

    public static CellCornersType cornersFor(int position, int lastIndex) {
        if (position == 0) {
            if (lastIndex == 0) {
                return CellCornersType.ALL;
            } else {
                return CellCornersType.TOP;
            }
        }
        if (position == lastIndex) {
            return CellCornersType.BOTTOM;
        }
        return CellCornersType.NONE;
    }
}
