package unnamed;

public abstract class NavigationKoinModule {
    public static final ConfigBuilder navigationModule;

    static {
        // The module is built once at class initialization from a new builder.
        ConfigurationFunction configuration = new ConfigurationFunction(18);
        ConfigBuilder builder = new ConfigBuilder();
        configuration.invoke(builder);
        navigationModule = builder;
    }
}
