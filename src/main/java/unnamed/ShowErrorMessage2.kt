package unnamed

/**
 * Event show error message
 */
data class ShowErrorMessage2(val message: String) : ScreenEvent {
    override fun toString(): String {
        // The text names ShowErrorMessage rather than this class name.
        return "ShowErrorMessage(message=$message)"
    }
}
