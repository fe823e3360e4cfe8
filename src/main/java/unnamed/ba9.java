/*
 * A two-way iterator over the leaves of a tree of Object arrays with 32 slots per level, five
 * index bits per level. e holds the path of arrays from the root in e[0] down to the current leaf
 * in e[d - 1], and d is the number of levels. a reads slot b & 31 of that leaf. next and previous
 * move b, and c refreshes only the path levels below the point where the ce4.z test stops
 * matching. f is set while the cursor sits at the end position, where the path still points at the
 * last element's leaf.
 */
package unnamed;

public final class ba9 extends k1 {

    public int d;
    public Object[] e;
    public boolean f;

    public ba9(Object[] root, int index, int size, int d) {
        super(index, size, 0);

        root.getClass();

        this.d = d;
        Object[] path = new Object[this.d];
        this.e = path;

        boolean isLastElement = index == size;
        this.f = isLastElement;
        path[0] = root;

        // There is no element at the end position, so the path is built for index - 1; e.g. index
        // 10 with size 10 descends to the leaf holding element 9.
        int startIndex = index - (isLastElement ? 1 : 0);
        b(startIndex, 1);
    }

    public final Object a() {
        int mask = 31;

        int indexInNode = b & mask;
        Object leaf = e[d - 1];
        leaf.getClass();

        return ((Object[]) leaf)[indexInNode];
    }

    public final void b(int index, int level) {
        // Each level from level to d - 1 consumes five bits, starting at shift (d - level) * 5;
        // e.g. d = 3 and level 1 use shifts 10 and then 5, and the lowest five bits are left for
        // a.
        int indexShift = (d - level) * 5;

        for (int j = level; j < d; j++) {
            Object parent = e[j - 1];
            parent.getClass();

            int nextIndex = ce4.z(index, indexShift);
            this.e[j] = ((Object[]) parent)[nextIndex];
            indexShift -= 5;
        }
    }

    public final void c(int xorMask) {
        int level = 0;

        // Counts, in steps of 5, how long the ce4.z test on b matches xorMask (0 from next, 31
        // from previous), then re-descends from the level that count reaches.
        while (ce4.z(b, level) == xorMask) {
            level += 5;
        }

        if (level > 0) {
            int startingLevel = d - 1 - level / 5;
            b(b, startingLevel + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object result = a();

            // When b reaches c the cursor is at the end, so f is set and the path stays on the
            // last leaf, the same state the constructor sets up for index == size.
            if (++b == c) {
                f = true;
                return result;
            }

            c(0);
            return result;
        } else {
            gm9.c();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            b--;

            // Stepping back from the end needs no re-descent, because the path already points at
            // the last element's leaf.
            if (f) {
                f = false;
                return a();
            }

            c(31);
            return a();
        } else {
            gm9.c();
            return null;
        }
    }

}
