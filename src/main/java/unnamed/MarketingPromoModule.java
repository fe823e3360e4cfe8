package unnamed;

public abstract class MarketingPromoModule {
    public static final ScopeKey MARKETING_PROMO_SCOPE;
    public static final ConfigBuilder MARKETING_PROMO_MODULE;

    static {
        ScopeKey scope = new ScopeKey("marketing_promo_material_screen_scope");
        MARKETING_PROMO_SCOPE = scope;
        // The only call on the builder attaches a registrar to this scope key.
        ConfigBuilder builder = new ConfigBuilder();
        builder.scope(scope, new ModuleRegistrar(10));
        MARKETING_PROMO_MODULE = builder;
    }
}
