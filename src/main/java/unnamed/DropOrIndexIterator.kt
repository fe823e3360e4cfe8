/*
 * An iterator with two modes, chosen by which constructor is used. Kind 0, built from a
 * DropIterable, skips the first count elements of the source. Kind 1 wraps each element in an
 * IndexedValue carrying its position. The counter field means remaining skips in kind 0 and the
 * next index in kind 1.
 */
package unnamed

import kotlin.collections.IndexedValue

class DropOrIndexIterator private constructor(val kind: Int, val source: Iterator<Any?>, var counter: Int) : Iterator<Any?> {

    public constructor(iterator: Iterator<Any?>) : this(1, iterator, 0)

    public constructor(v: DropIterable) : this(0, v.source.iterator(), v.count)

    public override fun hasNext(): Boolean {
        when (this.kind) {
            0 -> {
                // Skipping is lazy and runs only once, because counter reaches zero and stays
                // there. For example, count 2 over a, b, c yields only c.
                while (counter > 0 && source.hasNext()) {
                    source.next()
                    counter--
                }
                return source.hasNext()
            }
        }
        return source.hasNext()
    }

    public override fun next(): Any? {
        when (this.kind) {
            0 -> {
                while (counter > 0 && source.hasNext()) {
                    source.next()
                    counter--
                }
                return source.next()
            }
        }
        val index = counter++
        if (index < 0) {
            CollectionUtils.throwIndexOverflow()
        }
        return IndexedValue<Any?>(index, source.next())
    }
}
