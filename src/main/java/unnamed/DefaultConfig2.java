package unnamed;

public abstract class DefaultConfig2 {

    public static final ConfigBuilder defaults;

    static {
        ModuleLambda moduleLambda = new ModuleLambda(22);
        ConfigBuilder configBuilder = new ConfigBuilder();
        // Defaults are filled once at class load and then shared.
        moduleLambda.invoke(configBuilder);
        defaults = configBuilder;
    }

}
