/*
 * Bidirectional iterator over a persistent vector stored as a 32-way trie, with five index bits
 * per level. path caches one node per level, the root at 0 and the current leaf at treeHeight - 1,
 * and fillPath rebuilds the nodes below a level for a position. next and previous refill path only
 * when the index crosses into another leaf; at the end, path still holds the leaf of the last
 * element.
 */
package unnamed;

public final class PersistentVectorIterator2 extends IndexedListIterator {

    public int treeHeight;

    public Object[] path;
    public boolean isEnd;

    public PersistentVectorIterator2(Object[] root, int index, int size, int height) {
        super(index, size, 1);
        this.treeHeight = height;
        this.path = new Object[height];
        this.isEnd = index == size;
        this.path[0] = root;
        fillPath(index - (isEnd ? 1 : 0), 1);
    }

    public final Object currentElement() {
        int i = index;
        Object leaf = this.path[this.treeHeight - 1];
        leaf.getClass();
        // The low five bits of the index pick the slot inside the cached leaf.
        return ((Object[]) leaf)[i & 31];
    }

    public final void fillPath(int position, int level) {
        int shift = (this.treeHeight - level) * 5;
        while (level < this.treeHeight) {
            Object parent = this.path[level - 1];
            parent.getClass();
            this.path[level] = ((Object[]) parent)[BaseItem.indexSegment(position, shift)];
            shift -= 5;
            level++;
        }
    }

    public final void fillPathIfNeeded(int segment) {
        int shift = 0;
        // Counts how many low five-bit groups of index equal segment; 0 after next or 31 after
        // previous marks a leaf boundary. For example, with height 2, next reaching 32 stops at
        // shift 5 and refills level 1.
        while (BaseItem.indexSegment(index, shift) == segment) {
            shift += 5;
        }
        if (shift <= 0) {
            return;
        }
        fillPath(index, (this.treeHeight - 1) - (shift / 5) + 1);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            InsetsUtils.noSuchElement();
            return null;
        }
        Object element = currentElement();
        int i = index + 1;
        index = i;
        if (i == size) {
            this.isEnd = true;
        } else {
            fillPathIfNeeded(0);
        }
        return element;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            InsetsUtils.noSuchElement();
            return null;
        }
        index--;
        if (this.isEnd) {
            this.isEnd = false;
            return currentElement();
        }
        fillPathIfNeeded(31);
        return currentElement();
    }
}
