/*
 * Singleton density provider that always reports a 1 by 1 size value, left-to-right layout
 * direction and one constant packed size. None of these values change after class initialization.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LtrDensity implements DensityProvider {
    @Override
    public final bw1 getSize() {
        return size;
    }

    @Override
    public final long getPackedSize() {
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    public static final LtrDensity INSTANCE;
    public static final LayoutDirection layoutDirection;
    public static final SizeValue size;

    static {
        LtrDensity ltrdensity = new LtrDensity();
        INSTANCE = ltrdensity;
        // Created once in the static initializer, so getSize returns the same object on every
        // call.
        size = new SizeValue(1.0F, 1.0F);
        layoutDirection = LayoutDirection.Ltr;
    }
}
