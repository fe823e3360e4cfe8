/*
 * Maps each ObserveOp ordinal to a fixed case number: 1 for NO_OP, 2 for ADD and 3 for REMOVE. A
 * constant missing at run time raises NoSuchFieldError, which is swallowed, leaving its slot at 0.
 */
package unnamed;

import androidx.room.ObservedTableStates$ObserveOp;

public abstract class ObserveOpSwitchMap {

    public static final int[] $SwitchMap$androidx$room$ObservedTableStates$ObserveOp;

    static {
        int[] ordinals = new int[ObservedTableStates$ObserveOp.values().length];
        try {
            ordinals[ObservedTableStates$ObserveOp.NO_OP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ObservedTableStates$ObserveOp.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ObservedTableStates$ObserveOp.REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room$ObservedTableStates$ObserveOp = ordinals;
    }
}
