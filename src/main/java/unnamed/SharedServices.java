/*
 * Holds a static composition local whose default value comes from RouteProvider(29); as a static
 * local, changing the provided value recomposes the whole subtree below the provider.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedServices {
    public static final ProvidableCompositionLocal sharedInstance;

    static {
        RouteProvider routeProvider = new RouteProvider(29);
        sharedInstance = CompositionLocalKt.staticCompositionLocalOf(routeProvider);
    }
}
