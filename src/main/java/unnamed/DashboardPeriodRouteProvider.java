/*
 * Zero-argument function whose result depends on kind: kind 0 wraps the route as Koin injection
 * parameters, and any other kind builds a DashboardPeriodState from every report period and the
 * route's selected period.
 */
package unnamed;

import com.dordenex.settings.api.domain.model.DashBoardReportPeriod;
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class DashboardPeriodRouteProvider implements Function0 {
    public final int kind;
    public final DashboardPeriodBottomSheetRoute route;

    public DashboardPeriodRouteProvider(DashboardPeriodBottomSheetRoute route, int kind) {
        this.kind = kind;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        DashboardPeriodBottomSheetRoute route = this.route;
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.parametersOf(route);
            default:
                DashBoardReportPeriod selectedPeriod = route.getSelectedPeriod();
                // Copies the enum entries into a list in their declaration order, so the state
                // gets every period.
                List periods = CollectionsKt.toList(DashBoardReportPeriod.getEntries());
                return new DashboardPeriodState(periods, selectedPeriod);
        }
    }
}
