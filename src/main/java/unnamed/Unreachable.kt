package unnamed

/**
 * Throw helpers for branches that must not be reached: each builds its message from the pieces in
 * the order the message reads and never returns.
 */
object Unreachable {
    /** A when with no matching branch. */
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    /** Message: text, then value. */
    @JvmStatic
    fun fail(value: Any?, text: String): Nothing = throw IllegalStateException(text + value)

    /** Message: the four pieces in order. */
    @JvmStatic
    fun fail(text: String, first: Any?, text2: String, second: Any?): Nothing =
        throw IllegalStateException(text + first + text2 + second)

    /** Message: prefix, value, suffix. */
    @JvmStatic
    fun failAround(value: Any?, prefix: String, suffix: String): Nothing =
        throw IllegalStateException(prefix + value + suffix)

    /** Message: what the builder holds, then first, then second. */
    @JvmStatic
    fun failAppend(builder: StringBuilder, first: Any?, second: Any?): Nothing =
        throw IllegalStateException(builder.append(first).append(second).toString())
}
