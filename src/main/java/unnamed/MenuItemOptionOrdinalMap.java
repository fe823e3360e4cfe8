/*
 * Built once at class initialization. Indices are the enum's runtime ordinals and values are fixed
 * case numbers from 1 to 5, so a constant not listed keeps the value 0.
 */
package unnamed;

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

// Maps MenuItemOption ordinals to switch case labels.
public abstract class MenuItemOptionOrdinalMap {
    public static final int[] $SwitchMap$androidx$compose$ui$platform$actionmodecallback$MenuItemOption;

    static {
        int[] ordinals = new int[MenuItemOption.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing from the runtime enum leaves
            // only its own slot at 0 and class initialization still completes.
            ordinals[MenuItemOption.Copy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MenuItemOption.Paste.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MenuItemOption.Cut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MenuItemOption.SelectAll.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MenuItemOption.Autofill.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$platform$actionmodecallback$MenuItemOption = ordinals;
    }
}
