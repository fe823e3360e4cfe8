/*
 * Holds one ComposableLambda3, created at class initialization and shared through DEFAULT.
 */
package unnamed;

public abstract class DefaultConstantHolder {
    public static final ComposableLambda3 DEFAULT = new ComposableLambda3(641200809, Constants.NONE, false);
}
