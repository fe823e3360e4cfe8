/*
 * A toast state carrying a success message.
 */
package unnamed

data class SuccessSnack2(val message: String) : ToastState {
    /**
     * Prints as SuccessSnack, without the 2.
     */
    override fun toString(): String = "SuccessSnack(message=$message)"
}
