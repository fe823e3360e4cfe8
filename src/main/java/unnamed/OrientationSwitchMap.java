/*
 * Builds a table, once when the class loads, from Orientation ordinals to the case numbers used by
 * switch statements on Orientation.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Maps {@link Orientation} constants to switch indices.
 */
public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] indices = new int[Orientation.values().length];
        // Vertical maps to 1 and Horizontal to 2, and other ordinals stay 0. A constant absent at
        // run time is skipped.
        try {
            indices[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = indices;
    }
}
