/*
 * Returns the item at a fixed index from an IndexedItems argument; every type value takes the same
 * path.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ForwardingLambda(
    val index: Int,
    val type: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (this.type) {
            0 -> (obj as IndexedItems).itemAt(index)
            1 -> (obj as IndexedItems).itemAt(index)
            2 -> (obj as IndexedItems).itemAt(index)
            else -> (obj as IndexedItems).itemAt(index)
        }
    }
}
