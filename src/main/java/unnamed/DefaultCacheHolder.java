/*
 * Holds a composition local whose default value comes from a RouteProvider built with 13; provided
 * values are compared with structural equality.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultCacheHolder {
    public static final ProvidableCompositionLocal defaultCache;

    static {
        RouteProvider function2 = new RouteProvider(
                13
        );
        defaultCache = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(),
                function2
        );
    }
}
