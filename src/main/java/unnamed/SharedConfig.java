package unnamed;

public abstract class SharedConfig {
    public static final ConfigBuilder config;

    static {
        // Runs once during class initialization. The builder is filled before it is published
        // through config.
        ConfigInitializer configInitializer = new ConfigInitializer(18);
        ConfigBuilder configBuilder = new ConfigBuilder();
        configInitializer.invoke((Object)configBuilder);
        config = configBuilder;
    }
}
