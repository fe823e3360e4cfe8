/*
 * Measures only the first child, under constraints rebuilt by Constraints.copyWithDefaults with a
 * limit equal to the smaller of maxItems and half of maxSize's low 32 bits. The layout takes the
 * child's measured width and height, and placement is handed to ActionLambda4 together with the
 * original constraints.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.layout.Placeable;
import unnamed.JavaMeasurePolicyLayout.MeasurePolicy;

public final class SizeClampedMeasurePolicy implements MeasurePolicy {
    public final int maxItems;
    public final long maxSize;

    public SizeClampedMeasurePolicy(int maxItems, long maxSize) {
        this.maxItems = maxItems;
        this.maxSize = maxSize;
    }

    @Override
    public final MeasureLayoutResult measure(MeasureScope scope, List measurables, long constraints) {
        scope.getClass();
        measurables.getClass();
        // Only the first measurable is used; an empty list fails here.
        Measurable measurable = (Measurable) measurables.get(0);
        // The cast happens before the division, so only the low 32 bits count: a low half of 200
        // gives 100, whatever the high bits hold.
        int halfSize = (int) (maxSize & 0xFFFFFFFFL) / 2;
        int limit = maxItems;
        if (limit > halfSize) {
            limit = halfSize;
        }

        long clamped = Constraints.copyWithDefaults(constraints, 0, 0, 0, limit, 7);
        Placeable placeable = measurable.measureWith(clamped);
        return MeasureScope.layout(scope, placeable.getWidth(), placeable.getHeight(), new ActionLambda4(constraints, placeable));
    }
}
