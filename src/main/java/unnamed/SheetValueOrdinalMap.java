/*
 * Builds a lookup from SheetValue ordinals to case numbers 1, 2 and 3 for Hidden,
 * PartiallyExpanded and Expanded, for switches over SheetValue.
 */
package unnamed;

import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue;

public abstract class SheetValueOrdinalMap {
    public static final int[] $SwitchMap$com$dordenex$navigation$ui$bottom_sheet$material$SheetValue;

    static {
        int[] iArr = new int[SheetValue.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            iArr[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SheetValue.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SheetValue.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dordenex$navigation$ui$bottom_sheet$material$SheetValue = iArr;
    }
}
