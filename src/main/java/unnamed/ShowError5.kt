/*
 * View effect carrying an error message; toString prints it under the ShowError name.
 */
package unnamed

data class ShowError5(
    val message: String
) : ViewEffect {
    override fun toString(): String = "ShowError(message=$message)"
}
