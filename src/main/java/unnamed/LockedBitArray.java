/*
 * Holds two arrays of the same length, one long and one boolean per slot, with two separate locks
 * and a volatile closed flag. No code here takes either lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedBitArray {
    public volatile boolean closed;
    public final ReentrantLock lock;
    public final long[] words;
    public final boolean[] flags;
    public final ReentrantLock writeLock;

    public LockedBitArray(int size) {
        this.lock = new ReentrantLock();
        this.words = new long[size];
        this.flags = new boolean[size];
        this.writeLock = new ReentrantLock();
    }
}
