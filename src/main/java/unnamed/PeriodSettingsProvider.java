/*
 * Supplies data for a period-settings bottom-sheet route. Variant 0 wraps the route as Koin
 * parameters. Any other variant builds a ReportPeriodChoice from a list of every ReportPeriod
 * entry together with the route's selected period.
 */
package unnamed;

import com.dordenex.core.models.ReportPeriod;
import com.dordenex.settings.navigation3.PeriodSettingsBottomSheetRoute;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class PeriodSettingsProvider implements Function0 {

    public final int variant;
    public final PeriodSettingsBottomSheetRoute route;

    public PeriodSettingsProvider(PeriodSettingsBottomSheetRoute periodSettingsBottomSheetRoute, int i) {
        this.variant = i;
        this.route = periodSettingsBottomSheetRoute;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PeriodSettingsBottomSheetRoute periodSettingsBottomSheetRoute = this.route;
        switch (i) {
            case 0:
                return ParametersHolderKt.parametersOf(periodSettingsBottomSheetRoute);
            default: {
                ReportPeriod selectedPeriod = periodSettingsBottomSheetRoute.getSelectedPeriod();
                // toList copies the entries on every call, so each result gets its own list.
                return new ReportPeriodChoice(CollectionsKt.toList(ReportPeriod.getEntries()), selectedPeriod);
            }
        }
    }
}
