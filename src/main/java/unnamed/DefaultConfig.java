package unnamed;

/**
 * Built once during class initialization, and every reader shares that same instance.
 */
public abstract class DefaultConfig {
    public static final ConfigBuilder defaultConfig;

    static {
        ModuleRegistrar moduleRegistrar = new ModuleRegistrar(13);
        ConfigBuilder configBuilder = new ConfigBuilder();
        moduleRegistrar.invoke(configBuilder);
        defaultConfig = configBuilder;
    }
}
