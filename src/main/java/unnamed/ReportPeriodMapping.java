/*
 * Maps each ReportPeriod constant's ordinal to a case number from 1 to 6, for use by switch
 * statements; any ordinal left unmapped stays 0.
 */
package unnamed;

import com.dordenex.core.models.ReportPeriod;

public abstract class ReportPeriodMapping {
    public static final int[] $SwitchMap$com$dordenex$core$models$ReportPeriod;

    static {
        // Each assignment is guarded, so a constant missing from the enum at run time leaves its
        // slot 0 instead of failing class loading. For example, if LAST_MONTH were absent, the
        // other five would still be set.
        int[] map = new int[ReportPeriod.values().length];
        try {
            map[ReportPeriod.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportPeriod.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportPeriod.CURRENT_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportPeriod.LAST_MONTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportPeriod.CURRENT_YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportPeriod.CUSTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dordenex$core$models$ReportPeriod = map;
    }
}
