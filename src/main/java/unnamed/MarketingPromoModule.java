/*
 * Builds at class load a Koin module declaring one scope under the marketing promo string
 * qualifier, whose definitions come from ModuleRegistrar(10); both are exposed as constants.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;

public abstract class MarketingPromoModule {
    public static final StringQualifier MARKETING_PROMO_SCOPE;
    public static final Module MARKETING_PROMO_MODULE;

    static {
        StringQualifier scope = new StringQualifier("marketing_promo_material_screen_scope");
        MARKETING_PROMO_SCOPE = scope;
        Module builder = new Module();
        builder.scope(scope, new ModuleRegistrar(10));
        MARKETING_PROMO_MODULE = builder;
    }
}
