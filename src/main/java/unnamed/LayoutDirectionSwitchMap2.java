/*
 * Builds a table from each LayoutDirection ordinal to a case number for switch statements over
 * that enum: Ltr gets 1 and Rtl gets 2, and any other ordinal stays 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap2 {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] arr = new int[LayoutDirection.values().length];
        try {
            // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 and class
            // initialization still succeeds.
            arr[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = arr;
    }
}
