package unnamed;

public abstract class RegistrationKoinModule {
    public static final ScopeKey registrationScreenQualifier = new ScopeKey("registration_screen_qualifier");
    public static final ConfigBuilder registrationModule;

    static {
        // The module is built once at class initialization by running the dispatcher on a new
        // builder.
        FunctionDispatcher dispatcher = new FunctionDispatcher(10);
        ConfigBuilder builder = new ConfigBuilder();
        dispatcher.invoke(builder);
        registrationModule = builder;
    }
}
