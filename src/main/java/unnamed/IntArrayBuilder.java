/*
 * A growable int buffer in which size counts the valid elements. snapshot copies only those
 * elements into an IntArrayHolder.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] data;
    public int size;

    @Override
    public final Object snapshot() {
        return new IntArrayHolder(Arrays.copyOf(data, size));
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        int[] data = this.data;
        if (data.length < minCapacity) {
            int doubled = data.length * 2;
            // Grows to at least double the length. A length of 4 with minCapacity 5 becomes 8;
            // with minCapacity 20 it becomes 20.
            this.data = Arrays.copyOf(data, minCapacity < doubled ? doubled : minCapacity);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
