/*
 * Lets Java code read a StateFlow as Compose State by calling collectAsState directly, supplying
 * the composer that Kotlin's compiler would otherwise pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Compose's collectAsState of a StateFlow with an explicit composer. */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static State collect(StateFlow flow, Composer composer) {
        // The trailing 0 and 1 are Compose's changed and default masks; default bit 1 makes the
        // context fall back to its default, itself EmptyCoroutineContext.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }
}
