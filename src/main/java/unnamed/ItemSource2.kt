package unnamed

/** Resolves an item from its key (ReceiverDispatcher kind 17 is a bound reference to resolve). */
fun interface ItemSource2 {
    fun resolve(key: ItemKey): Any?
}
