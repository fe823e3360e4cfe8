/*
 * Dialog state that carries an error message. Two instances are equal, and hash alike, whenever
 * their messages are equal.
 */
package unnamed

class ShowErrorMessage(
    val message: String
) : DialogState {
    override fun equals(other: Any?) = other is ShowErrorMessage && message == other.message

    override fun hashCode() = message.hashCode()

    override fun toString() = "ShowErrorMessage(message=$message)"
}
