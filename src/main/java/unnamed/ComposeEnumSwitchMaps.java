/*
 * Builds, once at class load, lookup arrays that turn a LayoutDirection or FocusStateImpl ordinal
 * into a fixed case number for switch statements elsewhere.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Ordinal-to-case tables for switches over {@link LayoutDirection} and {@link FocusStateImpl}.
 */
public abstract class ComposeEnumSwitchMaps {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // The array is sized from values() at run time, so every ordinal of the loaded enum is a
        // valid index; ordinals left unset stay 0, distinct from every assigned case number 1 to
        // 4.
        int[] layoutDirectionMap = new int[LayoutDirection.values().length];
        // A NoSuchFieldError, raised if the loaded enum lacks this constant, is swallowed so the
        // remaining entries still get filled.
        try {
            layoutDirectionMap[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutDirectionMap[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = layoutDirectionMap;
        int[] focusStateMap = new int[FocusStateImpl.values().length];
        try {
            focusStateMap[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusStateMap[FocusStateImpl.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusStateMap[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusStateMap[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = focusStateMap;
    }
}
