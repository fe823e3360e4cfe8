/*
 * Wraps one error message; toString labels it ShowError.
 */
package unnamed

data class ShowError3(
    val message: String
) {
    override fun toString(): String = "ShowError(message=$message)"
}
