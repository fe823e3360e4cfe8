/*
 * Koin module filled once at class load by running a DefaultValuesLambda on a fresh module, then
 * published as defaultValues.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultSettings2 {
    public static final Module defaultValues;

    static {
        DefaultValuesLambda lambda = new DefaultValuesLambda(15);
        Module configBuilder = new Module();
        lambda.invoke(configBuilder);
        defaultValues = configBuilder;
    }
}
