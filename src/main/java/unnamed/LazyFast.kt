package unnamed

/**
 * A lazy value for one thread: no synchronization.
 */
fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
