/*
 * Builds a value from one YesNoBottomSheetRoute, chosen by kind. Kind 0 returns Koin parameters
 * that hold the route, and any other kind returns a YesNoUiState built from route.getValue().
 */
package unnamed;

import com.dordenex.reports.api.navigation3.YesNoBottomSheetRoute;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class RouteSupplier implements Function0 {
    public final int kind;
    public final YesNoBottomSheetRoute route;

    public RouteSupplier(YesNoBottomSheetRoute route, int kind) {
        this.kind = kind;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        YesNoBottomSheetRoute route = this.route;
        switch (i) {
            case 0:
                return ParametersHolderKt.parametersOf(route);
            // For example, a kind of 1 and a kind of -3 both reach this branch.
            default:
                return new YesNoUiState(route.getValue());
        }
    }
}
