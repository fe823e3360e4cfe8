/*
 * Reads a key and a value, each stored as an int length followed by that many bytes, from a source
 * the subclass opens. It keeps them for other threads and signals the end of the attempt through a
 * one-count latch.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.ByteString;

public abstract class AsyncHeaderLoader {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final CountDownLatch loaded = new CountDownLatch(1);
    public ByteString keyBytes;
    public ByteString valueBytes;
    public IOException failure;

    /**
     * Reads the length-prefixed key and value from {@link #openSource()} and stores them.
     * The latch is released whether or not reading succeeds.
     */
    public final void loadHeader() throws IOException {
        try {
            BufferedByteSource bufferedIn = new BufferedByteSource(openSource());
            ByteString key;
            ByteString value;
            try {
                // For example, a length of 3 followed by three bytes yields a 3-byte key; the
                // value is then read the same way right after it.
                key = bufferedIn.readByteString(bufferedIn.readInt());
                value = bufferedIn.readByteString(bufferedIn.readInt());
            } catch (Throwable e) {
                // Closes the source while keeping the original error, then rethrows it so the
                // caller sees the read failure.
                CloseableUtils.closeFinally(bufferedIn, e);
                throw e;
            }
            bufferedIn.close();

            // The key and value are published together under the instance lock, so a reader
            // holding that lock never sees one without the other.
            synchronized (AsyncHeaderLoader.this) {
                this.keyBytes = key;
                this.valueBytes = value;
            }
        } finally {
            loaded.countDown();
        }
    }

    public abstract ByteSource openSource() throws IOException;
}
