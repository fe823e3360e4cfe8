/*
 * Builds one Koin module during class initialization, letting a ModuleRegistrar with selector 13
 * fill it before it is published.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultConfig {
    public static final Module defaultConfig;

    static {
        ModuleRegistrar moduleRegistrar = new ModuleRegistrar(13);
        Module configBuilder = new Module();
        moduleRegistrar.invoke(configBuilder);
        defaultConfig = configBuilder;
    }
}
