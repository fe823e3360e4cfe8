package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * The parameters a route renderer case hands to resolveViewModel for its view model: the route
 * itself, parametersOf(route). The case remembers one per route and builds a new one when the
 * route changes. kind names the case that built it (one lambda class per case in the compiled
 * code); every kind gives the same parameters.
 */
public final class RouteParameters implements Function0<ParametersHolder> {
    public final Object route;
    public final int kind;

    public RouteParameters(Object route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public ParametersHolder invoke() {
        return ParametersHolderKt.parametersOf(route);
    }
}
