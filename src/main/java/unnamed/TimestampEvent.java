package unnamed;

/** The time a DelayedCallback hands to its callback. */
public final class TimestampEvent {
    public final long timestamp;

    public TimestampEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
