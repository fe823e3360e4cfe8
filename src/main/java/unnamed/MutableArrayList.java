/*
 * Keeps list elements in an Object array whose length is the capacity, while size counts the live
 * prefix. Each mutator calls the inherited b() before touching anything, and each completed change
 * increments modCount. The constructor stores its mutable argument in the inherited field a.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList extends e2 implements RandomAccess {
    /**
     * A shared zero-capacity instance created with mutable set to false.
     */
    public static final MutableArrayList EMPTY = new MutableArrayList(new Object[0], 0, false);
    public Object[] array;
    public int size;

    /**
     * Uses the given array directly without copying. count must not exceed its length, and slots
     * from count onward are spare capacity.
     */
    public MutableArrayList(Object[] elements, int count, boolean mutable) {
        this.a = mutable;
        this.array = elements;
        this.size = count;
    }

    @Override
    public final void add(int i, Object obj) {
        b();
        // An index equal to size is accepted and appends at the end.
        if (i < 0 || i > this.size) {
            StringBuilder sb = CommonUtils3.builderWithInt(i, "Index:", ", Size:");
            ListErrors.outOfBounds(this.size, sb);
            return;
        }
        int currentSize = this.size;
        Object[] elements = this.array;
        if (currentSize < elements.length) {
            // With spare room, the tail shifts right in place. For example, size 3 and i 1 move
            // indices 1..2 to 2..3.
            System.arraycopy(elements, i, elements, i + 1, currentSize - i);
        } else {
            // When the array is full, the prefix before i and the tail after a one-slot gap are
            // copied into the larger array, leaving index i free for obj.
            Object[] grown = new Object[ProviderUtils.divideAdd(currentSize, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = grown;
        }
        this.array[i] = obj;
        this.size++;
        modCount++;
    }

    public final void checkIndex(int i) {
        // Unlike add at an index, an index equal to size is rejected here.
        if (i < 0 || i >= this.size) {
            StringBuilder sb = CommonUtils3.builderWithInt(i, "Index:", ", Size:");
            ListErrors.outOfBounds(this.size, sb);
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final yq3 mutableCopyWithCapacity(int i) {
        // Returns a mutable copy padded with nulls up to capacity i that keeps the current size. A
        // capacity below size goes to Preconditions3.fail.
        if (i >= this.size) {
            return new MutableArrayList(Arrays.copyOf(this.array, i), this.size, true);
        }
        Preconditions3.fail();
        return null;
    }

    @Override
    public final Object remove(int i) {
        b();
        checkIndex(i);
        Object[] elements = this.array;
        Object obj = elements[i];
        int currentSize = this.size;
        if (i < currentSize - 1) {
            System.arraycopy(elements, i + 1, elements, i, (currentSize - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        b();
        checkIndex(i);
        Object[] elements = this.array;
        Object previous = elements[i];
        elements[i] = obj;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        b();
        int currentSize = this.size;
        Object[] elements = this.array;
        if (currentSize == elements.length) {
            // Capacity grows to (size*3)/2+1, so capacity 0 becomes 1 and 4 becomes 7. Even an
            // empty backing array gains room this way.
            this.array = Arrays.copyOf(elements, (currentSize * 3) / 2 + 1);
        }
        Object[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = obj;
        modCount++;
        return true;
    }
}
