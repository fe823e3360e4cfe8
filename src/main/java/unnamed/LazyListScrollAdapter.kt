/*
 * Serves lazy-list semantics actions: mode 0 maps an item key to its index, and any other mode
 * scrolls to a given index.
 */
package unnamed

import kotlinx.coroutines.launch

class LazyListScrollAdapter(
    val node: LazyItemsSemanticsNode,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // index of the item with the given key, or -1
                val provider = node.itemProviderLambda.invoke() as LazyItemProvider
                val itemCount = provider.itemCount
                // Linear scan that returns the first matching position; with no match or no items
                // it returns -1.
                for (i in 0 until itemCount) {
                    if (provider.getKey(i) == arg) return i
                }
                return -1
            }

            else -> {
                // The argument must be an Int here; anything else fails the cast.
                val index = arg as Int
                val provider = node.itemProviderLambda.invoke() as LazyItemProvider
                // Valid indices are 0 up to itemCount minus one, so with 5 items an index of 5
                // throws.
                if (index < 0 || index >= provider.itemCount) {
                    throwIllegalArgument("Can't scroll to index $index, it is out of bounds [0, ${provider.itemCount})")
                }
                // Scrolling is launched asynchronously, so true means the request was accepted,
                // not that the scroll has finished.
                node.coroutineScope.launch { node.scrollToIndex(index) }
                return true
            }
        }
    }
}
