/*
 * Measures from packed constraints, layout direction and density, returning a DispatcherPair.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface SizeMeasurer {
    public DispatcherPair measure(long constraints, LayoutDirection layoutDirection, Density density);
}
