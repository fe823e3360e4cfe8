/*
 * Builds one Koin Module when the class loads, handing a new Module to
 * KoinModuleRegistrar(25).invoke before publishing it as config.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class SharedConfigHolder {

    public static final Module config;

    static {
        KoinModuleRegistrar coreConfigModule = new KoinModuleRegistrar(25);
        Module moduleBuilder = new Module();
        coreConfigModule.invoke(moduleBuilder);
        config = moduleBuilder;
    }
}
