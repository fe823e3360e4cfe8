/*
 * Timeout whose setters ignore their arguments and return itself, and whose throwIfReached never
 * throws.
 */
package unnamed;

public final class NoopTimeout extends Timeout {
    @Override
    public final Timeout timeout(long timeout) {
        return this;
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
