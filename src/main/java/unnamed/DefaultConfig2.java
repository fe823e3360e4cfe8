/*
 * Builds one Koin module when the class loads, by applying ModuleLambda(22) to a new Module, and
 * exposes it as defaults.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultConfig2 {

    public static final Module defaults;

    static {
        ModuleLambda moduleLambda = new ModuleLambda(22);
        Module configBuilder = new Module();
        moduleLambda.invoke(configBuilder);
        defaults = configBuilder;
    }

}
