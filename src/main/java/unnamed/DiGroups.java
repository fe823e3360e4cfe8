package unnamed;

import androidx.compose.runtime.Composer;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;

/**
 * The start of Koin-Compose's rememberKoinModules as the route renderers inline it: the outer
 * replace group of the call, the current Koin, then the replace group of its remember. The caller
 * reads and stores the CompositionKoinModuleLoader and closes both groups with endReplaceGroup.
 */
public final class DiGroups {
    private DiGroups() {
    }

    public static Koin openContainerGroups(Composer outer, int outerKey, Composer inner, int innerKey) {
        outer.startReplaceGroup(outerKey);
        Koin koin = KoinApplicationKt.getKoin(outer, 0);
        inner.startReplaceGroup(innerKey);
        return koin;
    }
}
