/*
 * A UiEvent3 carrying one error message, compared by value.
 */
package unnamed

public data class ShowErrorMessage3(
    public val message: String
) : UiEvent3 {
    public override fun toString(): String {
        return "ShowError(message=" + message + ")"
    }
}
