/*
 * Maps each report generation status ordinal to a case number for switch statements: only
 * IN_PROGRESS gets 1, and every other status stays 0.
 */
package unnamed;

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus;

public abstract class ReportStatusSwitchMap {
    public static final int[] $SwitchMap$com$dordenex$reports$impl$domain$common$models$ReportGenerationStatus;

    static {
        int[] arr = new int[ReportGenerationStatus.values().length];
        try {
            // NoSuchFieldError is caught so that a missing IN_PROGRESS constant leaves its slot at
            // 0 and class loading still succeeds.
            arr[ReportGenerationStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dordenex$reports$impl$domain$common$models$ReportGenerationStatus = arr;
    }
}
