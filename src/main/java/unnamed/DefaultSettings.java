/*
 * Builds one shared ConfigBuilder at class load by handing a fresh builder to a ModuleDefinitions
 * created with 14.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final ConfigBuilder defaults;

    static {
        ModuleDefinitions builder = new ModuleDefinitions(14);
        ConfigBuilder configBuilder = new ConfigBuilder();
        builder.invoke(configBuilder);
        defaults = configBuilder;
    }

}
