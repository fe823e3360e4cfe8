/*
 * Yields a rope's bytes in order by walking its leaf spans one at a time. The remaining count, not
 * the span iterators, decides when iteration ends.
 */
package unnamed;

import java.util.Iterator;

public final class ByteChunkIterator implements Iterator {
    public final RopeLeafIterator chunkSource;
    public SpanByteIterator byteIterator;
    public int remaining;

    public ByteChunkIterator(ByteRope rope) {
        this.chunkSource = new RopeLeafIterator(rope);
        SpanByteIterator firstIterator = new SpanByteIterator(this.chunkSource.nextLeafSpan());
        this.byteIterator = firstIterator;
        this.remaining = rope.size;
    }

    public boolean hasNext() {
        return this.remaining > 0;
    }

    public Object next() {
        // The first span is fetched in the constructor, so the iterator moves to a new span only
        // after the current one is used up.
        if (!this.byteIterator.hasNext()) {
            this.byteIterator = new SpanByteIterator(this.chunkSource.nextLeafSpan());
        }

        --this.remaining;
        return this.byteIterator.nextByte();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
