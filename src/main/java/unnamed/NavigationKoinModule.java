/*
 * Builds one Koin module at class initialization by running ConfigurationFunction(18) on a fresh
 * Module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class NavigationKoinModule {
    public static final Module navigationModule;

    static {
        ConfigurationFunction configuration = new ConfigurationFunction(18);
        Module builder = new Module();
        configuration.invoke(builder);
        navigationModule = builder;
    }
}
