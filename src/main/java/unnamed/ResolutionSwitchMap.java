/*
 * Lookup table from each Byte Buddy ambiguity Resolution to a fixed case number, filled once at
 * class initialization. Indexing by ordinal keeps the case numbers stable even if the library
 * reorders the enum.
 */
package unnamed;

import net.bytebuddy.implementation.bind.MethodDelegationBinder.AmbiguityResolver.Resolution;

public abstract class ResolutionSwitchMap {
    // $FF: synthetic field
    public static final int[] $SwitchMap$net$bytebuddy$implementation$bind$MethodDelegationBinder$AmbiguityResolver$Resolution = new int[Resolution.values().length];

    static {
        // LEFT, RIGHT, AMBIGUOUS and UNKNOWN map to 1 through 4, and any other ordinal keeps the
        // array default of 0. If a constant is missing from the linked enum, the NoSuchFieldError
        // is caught, so the remaining entries are still filled and initialization still succeeds.
        try {
            $SwitchMap$net$bytebuddy$implementation$bind$MethodDelegationBinder$AmbiguityResolver$Resolution[Resolution.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$net$bytebuddy$implementation$bind$MethodDelegationBinder$AmbiguityResolver$Resolution[Resolution.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$net$bytebuddy$implementation$bind$MethodDelegationBinder$AmbiguityResolver$Resolution[Resolution.AMBIGUOUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$net$bytebuddy$implementation$bind$MethodDelegationBinder$AmbiguityResolver$Resolution[Resolution.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
