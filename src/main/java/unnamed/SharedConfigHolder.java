package unnamed;

public abstract class SharedConfigHolder {

    public static final ConfigBuilder config;

    static {
        // Built once when the class initializes. Every reader shares the same builder.
        KoinModuleRegistrar coreConfigModule = new KoinModuleRegistrar(25);
        ConfigBuilder moduleBuilder = new ConfigBuilder();
        coreConfigModule.invoke(moduleBuilder);
        config = moduleBuilder;
    }
}
