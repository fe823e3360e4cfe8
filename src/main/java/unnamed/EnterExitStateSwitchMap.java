/*
 * Maps EnterExitState ordinals to case numbers 1 to 3 (Visible, PreEnter, PostExit) for switch
 * statements, filled once at class load.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] ordinals = new int[EnterExitState.values().length];
        try {
            ordinals[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after filling; a constant missing at run time just leaves its slot at 0.
        $SwitchMap$androidx$compose$animation$EnterExitState = ordinals;
    }
}
