/*
 * Route state that carries one RouteValue next to a delegate wrapper.
 */
package unnamed;

public final class RouteWrapper extends RouteState {
    public final RouteValue route;

    public RouteWrapper(AbstractTypeWrapper abstractTypeWrapper, RouteValue route) {
        super(abstractTypeWrapper);
        this.route = route;
    }

    @Override
    public final RouteValue getRoute() {
        return this.route;
    }

    @Override
    public final GenericDeclarationDescription withDelegate(AbstractTypeWrapper abstractTypeWrapper) {
        // A new wrapper is built with the same route, so the route survives any number of
        // withDelegate calls and this instance stays unchanged.
        return new RouteWrapper(abstractTypeWrapper, this.route);
    }
}
