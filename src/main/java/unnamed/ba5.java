/*
 * A trie node whose children sit in a SparseArray keyed by ints taken from a zl9 entry. a inserts
 * an entry by reading the key entry.a(currentIndex), creating the child if it is missing, and
 * recursing with currentIndex + 1 until currentIndex reaches end. The entry is then stored in b of
 * the last node; e.g. currentIndex 0 and end 2 walk three levels, for positions 0, 1 and 2, and
 * store the entry on the third.
 */
package unnamed;

import android.util.SparseArray;

public final class ba5 {

    public final SparseArray a;

    public zl9 b;

    public ba5(int capacity) {
        this.a = new SparseArray(capacity);
    }

    public final void a(zl9 entry, int currentIndex, int end) {
        int key = entry.a(currentIndex);
        SparseArray children = this.a;
        ba5 node = null;

        if (children != null) {
            node = (ba5) children.get(key);
        }

        ba5 child = node;
        if (child == null) {
            child = new ba5(1);
            children.put(entry.a(currentIndex), child);
        }

        if (end > currentIndex) {
            child.a(entry, currentIndex + 1, end);
        } else {
            child.b = entry;
        }
    }

}
