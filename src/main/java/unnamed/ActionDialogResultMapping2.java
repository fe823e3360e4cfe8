/*
 * Maps each ActionDialog Result ordinal to a switch case number, POSITIVE to 1 and NEGATIVE to 2;
 * any other constant keeps 0.
 */
package unnamed;

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey$ActionDialog;

public abstract class ActionDialogResultMapping2
{
    public static final int[] resultSwitchMap;

    static {
        int[] map = new int[ScreenNavKey$ActionDialog.Result.values().length];
        // Constants missing at runtime are skipped.
        try {
            map[ScreenNavKey$ActionDialog.Result.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenNavKey$ActionDialog.Result.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        resultSwitchMap = map;
    }
}
