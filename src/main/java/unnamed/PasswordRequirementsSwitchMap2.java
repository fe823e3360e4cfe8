/*
 * Maps each PasswordRequirementsEnum ordinal to a case number from 1 to 4 for switch statements.
 */
package unnamed;

import com.dordenex.profile.impl.domain.model.PasswordRequirementsEnum;

public abstract class PasswordRequirementsSwitchMap2 {
    public static final int[] $SwitchMap$com$dordenex$profile$impl$domain$model$PasswordRequirementsEnum;

    static {
        // The array is sized to the current enum, so ordinals that are not mapped stay 0.
        int[] iArr = new int[PasswordRequirementsEnum.values().length];
        try {
            // Each entry is guarded separately, so a missing constant leaves its slot at 0 while
            // the others are still mapped.
            iArr[PasswordRequirementsEnum.LENGTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PasswordRequirementsEnum.LETTERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PasswordRequirementsEnum.INFLUENCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PasswordRequirementsEnum.REPEAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dordenex$profile$impl$domain$model$PasswordRequirementsEnum = iArr;
    }
}
