/*
 * Keeps suspend listeners in an item list, initially sized 16, and dispatches a bounds-carrying
 * lambda to each listener's ancestors in order.
 */
package unnamed

class SuspendCallbackList {
    val listeners: ItemList<SuspendListener>

    init {
        this.listeners = ItemList(arrayOfNulls<SuspendListener>(16), 0)
    }

    suspend fun dispatchAll(bounds: BoundsRect?) {
        val arr = listeners.items
        val len = listeners.size
        // Only the first size slots are read, so unused null array slots are skipped.
        for (i in 0..<len) {
            ItemListenerList3.dispatchToAncestors(
                arr[i] as SuspendListener,
                ListenerLambda(bounds, 9),
            )
        }
    }
}
