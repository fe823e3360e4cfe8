/*
 * Gives each ReportTypeEnum constant, by its ordinal, a fixed case number from 1 for PLAYERS to 6
 * for SUB_PARTNERS, so code can switch on these numbers instead of on ordinals that could shift.
 * Constants not named here keep the entry 0.
 */
package unnamed;

import com.dordenex.reports.impl.domain.common.models.ReportTypeEnum;

public abstract class ReportTypeMapping {
    public static final int[] $SwitchMap$com$dordenex$reports$impl$domain$common$models$ReportTypeEnum;

    // Maps ReportTypeEnum ordinals to switch case labels
    static {
        int[] ordinals = new int[ReportTypeEnum.values().length];
        // Each lookup has its own try, so a constant that is missing at run time raises
        // NoSuchFieldError, leaves only its own entry at 0, and the rest still get filled.
        try {
            ordinals[ReportTypeEnum.PLAYERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReportTypeEnum.FULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReportTypeEnum.SUMMARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReportTypeEnum.PAYMENT_HISTORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReportTypeEnum.MARKETING_INSTRUMENTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReportTypeEnum.SUB_PARTNERS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dordenex$reports$impl$domain$common$models$ReportTypeEnum = ordinals;
    }
}
