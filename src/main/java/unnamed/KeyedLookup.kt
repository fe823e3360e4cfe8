package unnamed

/** Looks an entry up by its string key (ReceiverDispatcher kind 8 is a bound reference to lookup). */
fun interface KeyedLookup {
    fun lookup(key: String): Any?
}
