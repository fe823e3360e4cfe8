package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultSettings {
    public static final Module defaults;

    static {
        // Built once at class load, and every caller shares this Module.
        ModuleDefinitions builder = new ModuleDefinitions(14);
        Module configBuilder = new Module();
        builder.invoke(configBuilder);
        defaults = configBuilder;
    }

}
