/*
 * Builds one ConfigBuilder at class initialization by running ModuleDefinitions(5) on it, then
 * shares the populated builder.
 */
package unnamed;

public abstract class SharedSettingsHolder {
    public static final ConfigBuilder SETTINGS;

    static {
        ModuleDefinitions factoryFunction = new ModuleDefinitions(5);
        ConfigBuilder builder = new ConfigBuilder();
        factoryFunction.invoke(builder);
        SETTINGS = builder;
    }
}
