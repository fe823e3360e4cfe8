/*
 * Maps each PasswordRequirementsEnum ordinal to a case number starting at 1: NOT_EMPTY gives 1,
 * LENGTH 2, ALLOWED_CHARACTERS 3 and STRONG_PASSWORD 4. Any other constant's slot stays 0.
 */
package unnamed;

import com.dordenex.auth.registration.domain.models.PasswordRequirementsEnum;

/** Ordinal lookup table for switching over PasswordRequirementsEnum. */
public abstract class PasswordRequirementsSwitchMap {
    public static final int[] $SwitchMap$com$dordenex$auth$registration$domain$models$PasswordRequirementsEnum;

    static {
        int[] map = new int[PasswordRequirementsEnum.values().length];
        // Each entry has its own try, so if a constant is missing at runtime, only its own slot
        // stays 0.
        try {
            map[PasswordRequirementsEnum.NOT_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PasswordRequirementsEnum.LENGTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PasswordRequirementsEnum.ALLOWED_CHARACTERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PasswordRequirementsEnum.STRONG_PASSWORD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dordenex$auth$registration$domain$models$PasswordRequirementsEnum = map;
    }
}
