/*
 * Translates ScreenNavKey$ActionDialog.Result constants into small case numbers for switch
 * statements, indexed by ordinal: POSITIVE maps to 1 and NEGATIVE to 2.
 */
package unnamed;

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey$ActionDialog;

public abstract class ActionDialogResultMapping {
    public static final int[] $SwitchMap$com$dordenex$navigation$core$model$nav_key$ScreenNavKey$ActionDialog$Result;

    static {
        // Slots that are never written stay 0, and each NoSuchFieldError is swallowed, so a
        // constant missing at run time leaves its slot at 0.
        int[] mapping = new int[ScreenNavKey$ActionDialog.Result.values().length];
        try {
            mapping[ScreenNavKey$ActionDialog.Result.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenNavKey$ActionDialog.Result.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dordenex$navigation$core$model$nav_key$ScreenNavKey$ActionDialog$Result = mapping;
    }
}
