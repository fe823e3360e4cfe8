/*
 * At class initialization, builds a ConfigBuilder whose module declares a scope under
 * SCREEN_QUALIFIER, with ScreenScopeBody(11) as its body.
 */
package unnamed;

public abstract class ScreenQualifiers {
    public static final ScopeKey SCREEN_QUALIFIER = new ScopeKey("support_screen_qualifier");
    public static final ConfigBuilder module;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        builder.module.scope(SCREEN_QUALIFIER, new ScreenScopeBody(11));
        module = builder;
    }
}
