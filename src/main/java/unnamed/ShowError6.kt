/*
 * Holds an error message, and toString shows it under the name ShowError.
 */
package unnamed

data class ShowError6(val message: String) {
    override fun toString(): String = "ShowError(message=$message)"
}
