/*
 * Holds one shared composable lambda holder, built once at class load from a DefaultConfigLambda.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final ComposableLambdaHolder defaultConfig;

    static {
        DefaultConfigLambda lambda = new DefaultConfigLambda(0);
        defaultConfig = new ComposableLambdaHolder(478634449, lambda, false);
    }
}
