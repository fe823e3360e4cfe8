package unnamed

/** The key an ItemSource2 resolves (ReceiverDispatcher kind 17). */
interface ItemKey
