/*
 * Singleton clock source whose toString names System.nanoTime, after first null-checking
 * MonotonicClock.INSTANCE.
 */
package unnamed;

public final class MonotonicTimeSource implements ClockSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    @Override
    public final String toString() {
        MonotonicClock.INSTANCE.getClass();
        return "TimeSource(System.nanoTime())";
    }
}
