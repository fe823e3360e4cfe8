package unnamed;

/**
 * Shared cache, created once at class initialization from a RouteProvider.
 */
public abstract class DefaultCacheHolder {
    public static final LazyStateHolder defaultCache;

    static {
        RouteProvider function2 = new RouteProvider(
                13
        );
        defaultCache = new LazyStateHolder(
                function2
        );
    }
}
