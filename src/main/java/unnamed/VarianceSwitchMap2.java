/*
 * Builds a table, once when the class loads, from Variance ordinals to the case numbers used by
 * switch statements.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Maps {@link Variance} constants to switch indices.
 */
public abstract class VarianceSwitchMap2 {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        int[] indices = new int[Variance.values().length];
        // Constants other than IN_VARIANCE and INVARIANT stay 0. A constant missing at run time is
        // skipped instead of failing class loading.
        try {
            indices[Variance.IN_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Variance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = indices;
    }
}
