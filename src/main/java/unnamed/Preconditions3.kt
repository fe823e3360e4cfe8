package unnamed

/**
 * Throw helpers for the argument and state checks of the protobuf copies, the registration rule
 * lists and the navigation/saveable registries; none of them returns.
 */
object Preconditions3 {
    /** An argument outside what the caller handles. */
    @JvmStatic
    fun fail(): Nothing = throw IllegalArgumentException()

    /** A write to a map that was made immutable. */
    @JvmStatic
    fun throwUnsupported(): Nothing = throw UnsupportedOperationException()

    /** Message: prefix, state, middle, handler, suffix. */
    @JvmStatic
    fun requireUnregistered(state: Any?, prefix: String, middle: String, handler: Any?, suffix: String): Nothing =
        throw IllegalArgumentException(prefix + state + middle + handler + suffix)

    /** Message: prefix, key, suffix. */
    @JvmStatic
    fun requireKeyUnique(key: Any?, prefix: String, suffix: String): Nothing =
        throw IllegalArgumentException(prefix + key + suffix)
}
