package unnamed;

/** A delayed call's state: when it was asked for, and whether it was cancelled (DelayedCallback). */
public final class DelayedState {
    public final long timestamp;
    public volatile boolean cancelled;

    public DelayedState(long timestamp) {
        this.timestamp = timestamp;
    }
}
