package unnamed;

import org.koin.core.module.Module;

public abstract class SettingsHolder {
    public static final Module settings;

    static {
        // Filled once during class initialisation, before being published through settings.
        ConfigAction invoke = new ConfigAction(27);
        Module builder = new Module();
        invoke.invoke(builder);
        settings = builder;
    }
}
