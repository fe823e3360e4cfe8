/*
 * Mutable iterator over a size-indexed source: kind 0 yields keys and kind 1 values of an
 * IndexedCollection, and any other kind yields elements of an IndexedSource. The size is copied at
 * construction and changed only by remove, so the source must not change in other ways during
 * iteration.
 */
package unnamed

class IndexedIterator(var size: Int) : MutableIterator<Any?> {
    var index = 0
    var canRemove = false
    var kind = 0
    var source: Any? = null

    constructor(collection: IndexedCollection, kind: Int) : this(collection.size) {
        this.kind = kind
        this.source = collection
    }

    constructor(indexedSource: IndexedSource) : this(indexedSource.size) {
        this.kind = 2
        this.source = indexedSource
    }

    override fun hasNext(): Boolean {
        return this.index < this.size
    }

    /**
     * Once out of elements, it hands off to InsetsUtils.noSuchElement and yields null if that call
     * returns.
     */
    override fun next(): Any? {
        if (!this.hasNext()) {
            InsetsUtils.noSuchElement()
            return null
        }

        val index = this.index;
        val kind = this.kind;
        val source = this.source;
        val element: Any? = when (kind) {
            0 -> (source as IndexedCollection).keyAt(index);
            1 -> (source as IndexedCollection).valueAt(index);
            else -> (source as IndexedSource).elements[index];
        }
        this.index++;
        this.canRemove = true;
        return element;
    }

    /**
     * Steps back onto the element just returned, removes it and shrinks size, so the next call
     * reads the element that slid into its slot; e.g. size 3, two next calls, then remove deletes
     * index 1 and next returns the former index 2.
     */
    override fun remove() {
        if (this.canRemove) {
            this.index--;
            val index = this.index
            val kind = this.kind;
            val source = this.source;
            when (kind) {
                0, 1 -> (source as IndexedCollection).removeAt(index)
                else -> (source as IndexedSource).removeAt(index);
            };
            this.size--;
            this.canRemove = false;
        } else {
            Logger2.fail("Call next() before removing an element.");
        }
    }
}
