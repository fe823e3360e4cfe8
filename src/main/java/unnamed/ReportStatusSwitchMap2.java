/*
 * Maps each ReportGenerationStatus ordinal to a switch case number: 1, 2 and 3 for IN_PROGRESS,
 * ERROR and SUCCESS.
 */
package unnamed;

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus;

public abstract class ReportStatusSwitchMap2 {
    public static final int[] $SwitchMap$com$dordenex$reports$impl$domain$common$models$ReportGenerationStatus;

    static {
        // Ordinals not listed stay 0. Each NoSuchFieldError catch lets the table still load if
        // that constant is absent from the enum at run time.
        int[] map = new int[ReportGenerationStatus.values().length];
        try {
            map[ReportGenerationStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportGenerationStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportGenerationStatus.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dordenex$reports$impl$domain$common$models$ReportGenerationStatus = map;
    }
}
