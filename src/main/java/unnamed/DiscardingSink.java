/*
 * A ByteSink that drops everything written: write skips byteCount bytes of the source buffer,
 * there is no timeout, and close and flush do nothing.
 */
package unnamed;

public final class DiscardingSink extends Object implements ByteSink {
    @Override
    public final void write(SegmentedBuffer buffer, long byteCount) {
        buffer.skip(byteCount);
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}
