/*
 * Builds a table indexed by LifecycleImpact ordinal, with NONE mapped to 1 and every other
 * constant left at 0. NoSuchFieldError is caught, so a missing NONE constant leaves the table all
 * zero.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController;

public abstract class LifecycleImpactSwitchMap {
    public static final int[] LIFECYCLE_IMPACT_SWITCH_MAP;

    static {
        int[] ordinals = new int[SpecialEffectsController.Operation.LifecycleImpact.values().length];
        try {
            ordinals[SpecialEffectsController.Operation.LifecycleImpact.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        LIFECYCLE_IMPACT_SWITCH_MAP = ordinals;
    }
}
