/*
 * A small handle that bumps a counter on one of two targets chosen by kind. Kind 0 expects a
 * ComposerImpl and adjusts its pendingCount. Every other kind expects a ScopeHolder and adjusts
 * its count. A target of the wrong type makes both methods throw ClassCastException.
 */
package unnamed;

public final class CounterHandle {

    public final int kind;
    public final Object target;

    public CounterHandle(Object scope, int id) {
        this.kind = id;
        this.target = scope;
    }

    public final void incrementCounter() {
        int currentKind = this.kind;

        switch (currentKind) {
            case 0:
                final ComposerImpl composerImpl = (ComposerImpl) this.target;
                // The read and the write are separate, unsynchronized steps, so callers must
                // serialize access to the target.
                int handle = composerImpl.pendingCount;
                composerImpl.pendingCount = handle + 1;
                break;
            default:
                ScopeHolder scopeHolder = (ScopeHolder) this.target;
                int counter = scopeHolder.count;

                scopeHolder.count = counter + 1;

                break;
        }
    }

    /**
     * Mirrors incrementCounter on the same field, so one call of each leaves the counter
     * unchanged.
     */
    public final void decrementCounter() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((ComposerImpl) target).pendingCount--;
                return;
            default:
                ((ScopeHolder) target).count--;
                return;
        }
    }
}
