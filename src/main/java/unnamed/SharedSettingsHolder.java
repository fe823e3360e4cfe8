/*
 * Builds one Module at class initialization by running ModuleDefinitions(5) on it, then
 * shares the populated builder.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class SharedSettingsHolder {
    public static final Module SETTINGS;

    static {
        ModuleDefinitions factoryFunction = new ModuleDefinitions(5);
        Module builder = new Module();
        factoryFunction.invoke(builder);
        SETTINGS = builder;
    }
}
