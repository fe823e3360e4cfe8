/*
 * Base state of a snapshot: an id and a set of invalid ids. When the id is non-zero, construction
 * pins the lowest invalid id in SubscriptionRegistry's shared pinning table under
 * SubscriptionRegistry.lock and keeps the pin's handle in pooledIndex, with -1 meaning no pin.
 * dispose holds the same lock while it clears the id from the registry's open ids and releases the
 * pin. reuse and unpin set the thread-local current snapshot, and subclasses provide observers,
 * apply, commit and nesting.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StateSnapshot {
    public LongBitSet invalid;
    public long id;
    public int pooledIndex;
    public boolean disposed;

    public StateSnapshot(long id, LongBitSet invalid) {
        this.invalid = invalid;
        this.id = id;
        SnapshotSentinel sentinel = SubscriptionRegistry.sentinel;
        int pinned;
        // Id 0 pins nothing and leaves pooledIndex at -1.
        if (id != 0L) {
            // Pins the lowest id of the invalid set
            LongBitSet invalidIds = getInvalid();
            long lowerBound = invalidIds.lowerBound;
            long[] belowBound = invalidIds.belowBound;
            // Only the id parameter is reassigned here. The id field was already set above, so the
            // search never changes it.
            if (belowBound != null) {
                id = belowBound[0];
            } else {
                long lowerBits = invalidIds.lowerBits;
                if (lowerBits != 0L) {
                    // Example: lowerBound 128 and lowerBits 0b1000 give 3 trailing zeros, so id
                    // 131. If lowerBits is 0 and upperBits is 1, the result is 128 + 64 = 192. If
                    // every part is empty, the constructor's id is pinned.
                    id = Long.numberOfTrailingZeros(lowerBits) + lowerBound;
                } else {
                    long upperBits = invalidIds.upperBits;
                    if (upperBits != 0L) {
                        lowerBound += 64L;
                        id = Long.numberOfTrailingZeros(upperBits) + lowerBound;
                    }
                }
            }
            synchronized (SubscriptionRegistry.lock) {
                pinned = SubscriptionRegistry.pinningTable.add(id);
            }
        } else {
            pinned = -1;
        }
        this.pooledIndex = pinned;
    }

    public static void unpin(StateSnapshot snapshot) {
        SubscriptionRegistry.current.set(snapshot);
    }

    public final void dispose() {
        // Clearing the open id and releasing the pin under one lock keeps other threads from
        // seeing one step without the other.
        synchronized (SubscriptionRegistry.lock) {
            updateGlobalState();
            release();
        }
    }

    public abstract void disposeSnapshot();

    public abstract void close();

    public void updateGlobalState() {
        SubscriptionRegistry.openIds = SubscriptionRegistry.openIds.clear(getId());
    }

    public LongBitSet getInvalid() {
        return this.invalid;
    }

    public long getId() {
        return this.id;
    }

    public int getWriteCount() {
        return 0;
    }

    // Makes this snapshot current and returns the previous one.
    public final StateSnapshot reuse() {
        ThreadLocalValue threadLocalValue = SubscriptionRegistry.current;
        StateSnapshot snapshot = (StateSnapshot) threadLocalValue.get();
        threadLocalValue.set(this);
        return snapshot;
    }

    public final void releaseId() {
        // Resetting to -1 makes a second call do nothing, so the pin is released at most once.
        int i = this.pooledIndex;
        if (i >= 0) {
            SubscriptionRegistry.releasePinning(i);
            this.pooledIndex = -1;
        }
    }

    public void release() {
        releaseId();
    }

    public abstract Function1 getReadObserver();

    public abstract Function1 getWriteObserver();

    public abstract void apply();

    public abstract void commit();

    public abstract boolean isValid();

    public abstract StateSnapshot takeNestedSnapshot(Function1 function1);

    public void setInvalid(LongBitSet invalid) {
        this.invalid = invalid;
    }

    public abstract void setModified(StateObjectRef state);

    public void setId(long id) {
        this.id = id;
    }

    public void setWriteCount(int i) {
        // The base class reports 0 writes and refuses to set a count, so subclasses that track
        // writes must override both methods.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }
}
