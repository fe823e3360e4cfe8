/*
 * Supplies values for the currency bottom sheet from its route. Kind 0 wraps the route as Koin
 * parameters, and any other kind builds an initial CurrencyState.
 */
package unnamed;

import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

public final class CurrencySheetInitializer implements Function0 {
    public final int kind;
    public final CurrencyBottomSheetRoute route;

    public CurrencySheetInitializer(CurrencyBottomSheetRoute currencyBottomSheetRoute, int i) {
        this.kind = i;
        this.route = currencyBottomSheetRoute;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        CurrencyBottomSheetRoute currencyBottomSheetRoute = this.route;
        switch (i) {
            case 0:
                return ParametersHolderKt.parametersOf(currencyBottomSheetRoute);
            default:
                // The initial state starts with an empty currency list; the selected id and title
                // visibility come straight from the route.
                return new CurrencyState(currencyBottomSheetRoute.getSelectedCurrencyId(), EmptyList.INSTANCE, currencyBottomSheetRoute.isTitleVisible());
        }
    }
}
