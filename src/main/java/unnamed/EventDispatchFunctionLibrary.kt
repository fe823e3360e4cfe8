package unnamed

/**
 * The library lambda R8 gathered with the app's one-argument lambdas as EventDispatchFunction,
 * moved out of it as it stood (checked with javap; see its line in excluded-sources.txt). The
 * library constructs it.
 */
class EventDispatchFunctionLibrary(
    val endIndex: Int,
    val endOffset: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when(endIndex) {
            0 -> {
                // The id is added under the registry lock so that concurrent adds are not lost,
                // and the callback result is returned.
                val t = endOffset(input as LongBitSet) as rd8
                synchronized(SubscriptionRegistry.lock) {
                    SubscriptionRegistry.openIds = SubscriptionRegistry.openIds.add(t.g())
                }
                return t
            }
            else -> throw IllegalArgumentException("EventDispatchFunctionLibrary endIndex $endIndex")
        }
    }
}
