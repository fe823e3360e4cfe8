/*
 * Defines the banner image scope key. When the class loads, it builds a registry that registers
 * that scope with KoinModuleRegistrar(27) as its definitions.
 */
package unnamed;

public abstract class BannerImageQualifiers {

    public static final ScopeKey bannerImageScope = new ScopeKey("banner_image_scope_qualifier");

    public static final ConfigBuilder registry;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        builder.scope(bannerImageScope, new KoinModuleRegistrar(27));

        registry = builder;
    }
}
