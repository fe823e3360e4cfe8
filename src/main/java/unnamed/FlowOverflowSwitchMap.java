/*
 * Maps FlowLayoutOverflow.OverflowType ordinals to case numbers 1 to 4 for switch statements. The
 * table is built once at class load.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;

public abstract class FlowOverflowSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$layout$FlowLayoutOverflow$OverflowType;

    static {
        // The array is sized from values() at run time, and any constant not assigned below keeps
        // 0.
        int[] ordinals = new int[FlowLayoutOverflow$OverflowType.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing from the loaded enum
        // leaves its slot at 0 instead of failing class initialization.
        try {
            ordinals[FlowLayoutOverflow$OverflowType.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FlowLayoutOverflow$OverflowType.Clip.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FlowLayoutOverflow$OverflowType.ExpandIndicator.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FlowLayoutOverflow$OverflowType.ExpandOrCollapseIndicator.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$layout$FlowLayoutOverflow$OverflowType = ordinals;
    }
}
