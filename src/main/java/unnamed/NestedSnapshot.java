/*
 * Represents a snapshot nested in a parent, or in the global snapshot when the parent is null. It
 * keeps its own merged read and write observers but forwards state queries and writes to that
 * parent. The constructor merges the given observers with the parent's, falling back to the global
 * snapshot's observers. Taking a nested or read-only snapshot merges observers again and, unless
 * this snapshot is read-only, wraps a snapshot taken from the parent. Setters for the snapshot id,
 * the invalid set and the subscriptions throw instead of acting, and so do the nested activation
 * hooks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NestedSnapshot extends StateSnapshot {

    public final StateSnapshot parent;
    public final boolean readOnly;
    public final boolean owned;
    public Function1 readObserver;
    public Function1 writeObserver;
    public final long id;

    public NestedSnapshot(StateSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean readOnly, boolean owned) {
        // The base class receives id 0 and an empty invalid set. The merged observers become
        // baseReadObserver and baseWriteObserver, which the fields below copy.
        super(0, LongBitSet.EMPTY, SubscriptionRegistry.mergedReadObserver(readObserver, parentReadObserver(parent), readOnly), SubscriptionRegistry.mergedWriteObserver(writeObserver, parentWriteObserver(parent)));
        this.parent = parent;
        this.readOnly = readOnly;
        this.owned = owned;
        this.readObserver = this.baseReadObserver;
        this.writeObserver = this.baseWriteObserver;
        // Assigns a fresh id from PointerUtils, kept apart from getSnapshotId, which reports the
        // parent's id.
        this.id = PointerUtils.newId();
    }

    // Uses the global snapshot's read observer when there is no parent or it has none
    private static Function1 parentReadObserver(StateSnapshot parent) {
        Function1 observer;
        if (parent == null || (observer = parent.currentReadObserver()) == null) {
            observer = SubscriptionRegistry.globalSnapshot.baseReadObserver;
        }
        return observer;
    }

    // Uses the global snapshot's write observer when there is no parent or it has none
    private static Function1 parentWriteObserver(StateSnapshot parent) {
        Function1 observer;
        if (parent == null || (observer = parent.getWriteObserver()) == null) {
            observer = SubscriptionRegistry.globalSnapshot.baseWriteObserver;
        }
        return observer;
    }

    @Override
    public final void setSubscriptions(SubscriptionList subscriptions) {
        ContinuationDispatcher.throwUnsupported();
        throw null;
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Function1 readObserver, Function1 writeObserver) {
        Function1 mergedRead;
        Function1 mergedWrite;
        // Combines the caller's observers with this snapshot's. The read merge here always passes
        // true, whereas the constructor passes readOnly.
        mergedRead = SubscriptionRegistry.mergedReadObserver(readObserver, this.readObserver, true);
        mergedWrite = SubscriptionRegistry.mergedWriteObserver(writeObserver, this.writeObserver);
        // A read-only snapshot delegates entirely to the parent. Otherwise the parent's nested
        // snapshot gets only the write observer, and an owned wrapper holds the merged read
        // observer, so disposing the wrapper also disposes the snapshot it wraps.
        if (this.readOnly) {
            return parentOrGlobal().takeNestedSnapshot(mergedRead, mergedWrite);
        }
        return new NestedSnapshot(parentOrGlobal().takeNestedSnapshot(null, mergedWrite), mergedRead, mergedWrite, false, true);
    }

    public final StateSnapshot parentOrGlobal() {
        StateSnapshot snapshot = this.parent;
        return snapshot == null ? SubscriptionRegistry.globalSnapshot : snapshot;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // Only an owned snapshot disposes its parent, which is how wrappers made by
        // takeNestedSnapshot release the snapshot they wrap.
        if (this.owned) {
            StateSnapshot snapshot = this.parent;
            if (snapshot != null) {
                snapshot.dispose();
            }
        }
    }

    @Override
    public final LongBitSet getInvalid() {
        return parentOrGlobal().getInvalid();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean hasPendingChanges() {
        return parentOrGlobal().hasPendingChanges();
    }

    @Override
    public final long getSnapshotId() {
        return parentOrGlobal().getSnapshotId();
    }

    @Override
    public final int getWriteCount() {
        return parentOrGlobal().getWriteCount();
    }

    @Override
    public final Function1 getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public final void nestedActivated() {
        ContinuationDispatcher.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        ContinuationDispatcher.throwUnsupported();
        throw null;
    }

    @Override
    public final void releasePinned() {
        parentOrGlobal().releasePinned();
    }

    @Override
    public final void recordModified(TrackedState state) {
        parentOrGlobal().recordModified(state);
    }

    @Override
    public final void setInvalid(LongBitSet invalid) {
        ContinuationDispatcher.throwUnsupported();
        throw null;
    }

    @Override
    public final void setSnapshotId(long snapshotId) {
        ContinuationDispatcher.throwUnsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int i) {
        parentOrGlobal().setWriteCount(i);
    }

    @Override
    public final ReadSnapshot takeReadOnlySnapshot(Function1 readObserver) {
        Function1 mergedRead;
        mergedRead = SubscriptionRegistry.mergedReadObserver(readObserver, this.readObserver, true);
        // Follows the same split as takeNestedSnapshot. A read-only snapshot delegates with the
        // merged observer; otherwise the parent's read-only snapshot is taken without an observer
        // and wrapped with the merged one.
        return this.readOnly ? parentOrGlobal().takeReadOnlySnapshot(mergedRead) : SubscriptionRegistry.wrapReadOnly(parentOrGlobal().takeReadOnlySnapshot(null), mergedRead, true);
    }

    @Override
    public final ModifiedStateSet getModified() {
        return parentOrGlobal().getModified();
    }

    @Override
    public final SubscriptionList getSubscriptions() {
        return parentOrGlobal().getSubscriptions();
    }

    @Override
    public final Function1 currentReadObserver() {
        return this.readObserver;
    }
}
