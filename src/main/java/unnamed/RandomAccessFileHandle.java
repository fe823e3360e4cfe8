/*
 * Shares one RandomAccessFile among the streams handed out by acquire, counting them so the file
 * can stay open while any is outstanding. A ReentrantLock guards the closed flag and the count,
 * while the file itself is touched only under the object's monitor. Once close has run, size and
 * acquire throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessFileHandle implements Closeable {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int refCount;
    public boolean closed;

    public RandomAccessFileHandle(RandomAccessFile file) {
        this.file = file;
    }

    public final long size() throws IOException {
        lock.lock();
        try {
            if (closed) throw new IllegalStateException("closed");
        } finally {
            lock.unlock();
        }

        synchronized (this) {
            return file.length();
        }
    }

    public final FileHandleStream acquire(long offset) {
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // The count is raised under the lock before the stream exists, so a concurrent close
            // sees it and leaves the file open.
            this.refCount++;
        } finally {
            lock.unlock();
        }

        return new FileHandleStream(this, offset);
    }

    // The file itself is only closed once no acquired stream is still counted.
    @Override
    public final void close() throws IOException {
        lock.lock();
        try {
            // A repeated close returns without doing anything, so the file is never closed twice
            // from here.
            if (this.closed) return;

            this.closed = true;

            if (this.refCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }

        synchronized (this) {
            this.file.close();
        }
    }
}
