/*
 * Maps the ordinal of each CommissionStructureTypeEnum constant to a dense case number from 1 to
 * 3, for use by switch statements. Any constant not listed keeps the array's default of 0.
 */
package unnamed;

import com.dordenex.user.api.domain.models.CommissionStructureTypeEnum;

public abstract class CommissionStructureTypeSwitchMap {
    public static final int[] $SwitchMap$com$dordenex$user$api$domain$models$CommissionStructureTypeEnum;

    static {
        int[] ordinals = new int[CommissionStructureTypeEnum.values().length];
        try {
            ordinals[CommissionStructureTypeEnum.REFERRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CommissionStructureTypeEnum.CPA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CommissionStructureTypeEnum.REVENUE_SHARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dordenex$user$api$domain$models$CommissionStructureTypeEnum = ordinals;
    }
}
