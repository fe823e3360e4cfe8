/*
 * Measures every child with the incoming constraints and sizes the layout to the largest child
 * width and the largest child height. The children are placed through a PlacementAction in the
 * order they were measured.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements SizePolicy {
    public static final MaxSizeMeasurePolicy instance = new MaxSizeMeasurePolicy();

    @Override
    public final MeasureLayoutResult measure(LayoutScope receiver, List children, long constraints) {
        ArrayList placeables = new ArrayList(
                children.size()
        );
        int maxWidth = 0;
        int maxHeight = 0;
        int size2 = children.size();
        int size = 0;
        while (size < size2) {
            PlacedChild placeable = ((MeasurableChild) children.get(size)).measureWith(constraints);
            // The width and height maxima are taken independently: children of 40x10 and 20x30
            // give a 40x30 layout.
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            placeables.add(placeable);
            size++;
        }
        // With no children, the size comes from widthOf and heightOf of the constraints instead of
        // 0x0.
        if (children.isEmpty()) {
            maxWidth = ConstraintBits.widthOf(constraints);
            maxHeight = ConstraintBits.heightOf(constraints);
        }
        return LayoutScope.layout(
                receiver, maxWidth, maxHeight, new PlacementAction(0, placeables)
        );
    }

}
