/*
 * Walks an array of alternating keys and values one pair at a time. It yields read-only entries in
 * mode 0, keys in mode 1 and values in any other mode.
 */
package unnamed;

public final class ArrayPairIterator extends ArrayIterator {
    public final int mode;

    public ArrayPairIterator(int i) {
        super(0);
        this.mode = i;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // index moves on by 2 before the read, so a pair starting at slot 4 uses slots 4
                // and 5.
                int i = this.index;
                this.index += 2;
                return new ReadOnlyEntry(1, this.array[i], this.array[i + 1]);
            case 1:
                int i2 = this.index;
                this.index += 2;
                return this.array[i2];
            default:
                int i3 = this.index;
                this.index += 2;
                return this.array[i3 + 1];
        }
    }
}
