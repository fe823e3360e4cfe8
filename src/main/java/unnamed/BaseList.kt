/*
 * Abstract list of nullable elements with indexed get and set, size and iteration.
 */
package unnamed

abstract class BaseList : Iterable<Any?> {
    abstract operator fun get(index: Int): Any?
    abstract operator fun set(index: Int, obj: Any?)
    abstract fun size(): Int
    abstract override fun iterator(): Iterator<Any?>
}
