/*
 * Lookup table from AwaitTouchSlop ordinals to switch case labels: NotInitialized maps to 1 and
 * any other constant stays 0. The catch lets initialization go on if that constant is missing at
 * runtime.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public abstract class AwaitTouchSlopSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] ordinals = new int[DragDetectionState$AwaitDown$AwaitTouchSlop.values().length];
        try {
            ordinals[DragDetectionState$AwaitDown$AwaitTouchSlop.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop = ordinals;
    }
}
