/*
 * Holds one message, and toString prints it under the ShowError label.
 */
package unnamed

data class ErrorMessage(val message: String) {
    override fun toString(): String = "ShowError(message=$message)"
}
