package unnamed

/**
 * Empty state carrying a message; equality and hash code depend on [message].
 */
class EmptyWithMessage(
    val message: String
) : ContentState {

    /**
     * Instances with the same message are equal, and the hash code follows message.
     */
    override fun equals(other: Any?): Boolean =
        other is EmptyWithMessage && message == other.message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "Empty(message=$message)"
}
