package unnamed;

public abstract class SharedServices {
    public static final AmbientValue sharedInstance;

    static {
        // The shared value is built once, when the class is first initialised.
        RouteProvider routeProvider = new RouteProvider(29);
        sharedInstance = new AmbientValue(routeProvider);
    }
}
