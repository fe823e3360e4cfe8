/*
 * Builds one Koin module when the class loads, by running ConfigInitializer with code 18 on a
 * fresh module, and exposes the result as config.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class SharedConfig {
    public static final Module config;

    static {
        ConfigInitializer configInitializer = new ConfigInitializer(18);
        Module configBuilder = new Module();
        configInitializer.invoke((Object)configBuilder);
        config = configBuilder;
    }
}
