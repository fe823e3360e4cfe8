/*
 * Java enum-switch table that maps LayoutState ordinals to case numbers. Idle maps to case 1, and
 * every other state stays 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;

public abstract class LayoutStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;

    static {
        int[] ordinals = new int[LayoutNode$LayoutState.values().length];
        // If the Idle constant is missing at runtime, the resulting NoSuchFieldError is ignored so
        // the table still loads.
        try {
            ordinals[LayoutNode$LayoutState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = ordinals;
    }
}
