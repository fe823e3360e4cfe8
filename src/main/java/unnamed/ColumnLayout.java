/*
 * Hands a column's arrangement and alignment to foundation-layout's columnMeasurePolicy to get the
 * column's measure policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A column's measure policy: foundation-layout's columnMeasurePolicy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Passes 0 rather than the caller's changed value as the change flags for the library
        // call.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
