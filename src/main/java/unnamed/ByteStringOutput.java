/*
 * Collects written bytes in a list of chunks so that a growing stream never copies earlier data,
 * and toByteString joins them. Writes fill the current buffer, and when it is full the whole array
 * becomes a chunk and a new buffer replaces it. flushedSize counts bytes already in chunks and
 * position counts bytes in the buffer, so their sum is the stream size. The public entry points
 * lock the instance.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteStringOutput extends OutputStream {

    public static final byte[] EMPTY_BYTES = new byte[0];
    public final int initialCapacity = 128;

    public final ArrayList<ByteSequence> chunks = new ArrayList<>();
    public int flushedSize;
    public byte[] buffer;
    public int position;

    public ByteStringOutput() {
        this.buffer = new byte[this.initialCapacity];
    }

    public final void flushAndGrow(int i) {
        ArrayByteSequence byteString = new ArrayByteSequence(this.buffer);
        this.chunks.add(byteString);
        int length = this.buffer.length;
        int i2 = this.flushedSize;
        this.flushedSize = i2 + length;
        // The new buffer is the larger of the bytes still needed and half of all flushed bytes,
        // and never smaller than 128. Example: the first 128-byte flush gives max(1, 64), so 128;
        // a flush that brings the total to 384 gives 192.
        int grown = Math.max(i, (i2 + length) >>> 1);
        this.buffer = new byte[Math.max(this.initialCapacity, grown)];
        this.position = 0;
    }

    public final void flushBuffer() {
        int i = this.position;
        byte[] bArr = this.buffer;
        if (i < bArr.length) {
            if (i > 0) {
                // A partly filled buffer is copied down to its used length, so the chunk holds no
                // spare bytes and the buffer stays usable.
                byte[] copyOfRange = Arrays.copyOfRange(bArr, 0, i);
                this.chunks.add(new ArrayByteSequence(copyOfRange));
            }
        } else {
            ArrayByteSequence byteString = new ArrayByteSequence(this.buffer);
            this.chunks.add(byteString);
            // A full buffer becomes the chunk without a copy, so it is swapped out to keep later
            // writes from changing that chunk.
            this.buffer = EMPTY_BYTES;
        }
        this.flushedSize += this.position;
        this.position = 0;
    }

    public final synchronized ByteSequence toByteString() {
        flushBuffer();
        return this.chunks.isEmpty() ? ByteSequence.EMPTY : ByteSequence.concat(this.chunks.iterator(), this.chunks.size());
    }

    @Override
    public final String toString() {
        String hexString = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = this.flushedSize + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", hexString, Integer.valueOf(size));
    }

    @Override
    public final synchronized void write(int i) {
        int length = this.position;
        byte[] bArr = this.buffer;
        if (length == bArr.length) {
            flushAndGrow(1);
        }
        byte[] bArr2 = this.buffer;
        int i2 = this.position;
        this.position = i2 + 1;
        bArr2[i2] = (byte) i;
    }

    @Override
    public final synchronized void write(byte[] bArr, int i, int i2) {
        int length = this.buffer.length;
        int i3 = this.position;
        if (i2 <= length - i3) {
            System.arraycopy(bArr, i, this.buffer, i3, i2);
            this.position += i2;
            return;
        }
        int length2 = this.buffer.length;
        int i4 = this.position;
        int i5 = length2 - i4;
        System.arraycopy(bArr, i, this.buffer, i4, i5);
        int i6 = i2 - i5;
        flushAndGrow(i6);
        // Example: a 128-byte buffer at position 100 gets 50 bytes. 28 fill it, the flush makes a
        // buffer of at least 22, and the last 22 bytes start it.
        System.arraycopy(bArr, i + i5, this.buffer, 0, i6);
        this.position = i6;
    }
}
