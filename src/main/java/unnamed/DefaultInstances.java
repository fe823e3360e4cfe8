package unnamed;

/**
 * Holds one shared ComposableLambda3, built once at class load with a fixed key,
 * Constants.INSTANCE and a false flag.
 */
public abstract class DefaultInstances {

    public static final ComposableLambda3 DEFAULT_INSTANCE;

    static {
        Constants instance = Constants.INSTANCE;
        DEFAULT_INSTANCE = new ComposableLambda3(-1759434350, instance, false);
    }
}
