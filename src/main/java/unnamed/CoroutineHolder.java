/*
 * Keeps only the given CoroutineScope; the ScopeSource argument is not stored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineHolder {
    public final CoroutineScope scope;

    public CoroutineHolder(ScopeSource source, CoroutineScope scope) {
        this.scope = scope;
    }
}
