/*
 * Wraps one message string, and toString reports it as ShowError(message=...).
 */
package unnamed

data class ErrorMessageState(
    val message: String
) {
    override fun toString(): String = "ShowError(message=$message)"
}
