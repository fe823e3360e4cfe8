/*
 * Builds one Koin Module at class initialization by applying ModuleLambda(25) to an empty module,
 * then shares it.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultConfigHolder {
    public static final Module defaultConfig;

    static {
        ModuleLambda moduleLamda = new ModuleLambda(25);
        Module config = new Module();
        moduleLamda.invoke(config);
        defaultConfig = config;
    }
}
