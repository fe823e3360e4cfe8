/*
 * A zero-argument function bound to one PromoCodeBottomSheetRoute whose result depends on mode.
 * Mode 0 wraps the route in Koin parameters through parametersOf. Any other mode builds a
 * PromoCodeBottomSheetUiState from the route's promo code, site and currency.
 */
package unnamed;

import com.dordenex.marketing.api.navigation3.PromoCodeBottomSheetRoute;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

public final class PromoCodeFunction implements Function0 {
    public final int mode;
    public final PromoCodeBottomSheetRoute route;

    public PromoCodeFunction(PromoCodeBottomSheetRoute promoCodeBottomSheetRoute, int i) {
        this.mode = i;
        this.route = promoCodeBottomSheetRoute;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        PromoCodeBottomSheetRoute promoCodeBottomSheetRoute = this.route;
        switch (i) {
            case 0:
                return ParametersHolderKt.parametersOf(promoCodeBottomSheetRoute);
            // Every non-zero mode reaches this branch.
            default:
                return new PromoCodeBottomSheetUiState(promoCodeBottomSheetRoute.getPromoCode(), promoCodeBottomSheetRoute.getSite(), promoCodeBottomSheetRoute.getCurrency());
        }
    }
}
