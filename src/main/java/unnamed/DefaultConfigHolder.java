package unnamed;

public abstract class DefaultConfigHolder {
    public static final ConfigBuilder defaultConfig;

    static {
        // Built once when the class loads; the lambda fills the builder before it is published.
        ModuleLambda moduleLamda = new ModuleLambda(25);
        ConfigBuilder config = new ConfigBuilder();
        moduleLamda.invoke(config);
        defaultConfig = config;
    }
}
