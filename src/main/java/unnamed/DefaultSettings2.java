package unnamed;

public abstract class DefaultSettings2 {
    public static final ConfigBuilder defaultValues;

    static {
        DefaultValuesLambda lambda = new DefaultValuesLambda(15);
        ConfigBuilder configBuilder = new ConfigBuilder();
        // The lambda fills the builder once at class load, and all readers share that one
        // instance.
        lambda.invoke(configBuilder);
        defaultValues = configBuilder;
    }
}
