/*
 * Builds the shared ConfigBuilder once, when the class loads, by passing a new builder to
 * ConfigAction(27).
 */
package unnamed;

public abstract class SettingsHolder {
    public static final ConfigBuilder settings;

    static {
        ConfigAction invoke = new ConfigAction(27);
        ConfigBuilder builder = new ConfigBuilder();
        invoke.invoke(builder);
        settings = builder;
    }
}
