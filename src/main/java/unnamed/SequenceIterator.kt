/*
 * Mutable iterator over one of two owner types, reading elements from a sequence built at
 * construction and recording which owner it serves in kind, 0 or 1. remove acts only when index is
 * not -1, calls the matching owner's member with that index, then resets index to -1, so a
 * repeated remove does nothing.
 */
package unnamed

class SequenceIterator : MutableIterator<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val owner: Any

    // Index of the element returned last, or -1 when there is none to remove
    @JvmField
    var index: Int

    @JvmField
    val sequence: ev7

    constructor(source: dn5) {
        kind = 0
        owner = source
        index = -1
        sequence = gv7.a(bn5(source, this, null))
    }

    constructor(source: jn5) {
        kind = 1
        owner = source
        index = -1
        sequence = gv7.a(in5(source, this, null))
    }

    override fun hasNext(): Boolean {
        return this.sequence.hasNext()
    }

    override fun next(): Any? {
        return this.sequence.next()
    }

    override fun remove() {
        if (kind == 0) {
            if (index != -1) {
                (owner as dn5).b.h(index)
                index = -1
            }
            return
        } else if (index != -1) {
            (owner as jn5).b.m(index)
            index = -1
        }
    }
}
