package unnamed

/**
 * Side effects a screen's view model sends its screen.
 */
sealed interface BaseScreenEvent {
    /** An error dialog with its title and description. */
    data class ShowError(val title: String, val description: String) : BaseScreenEvent
}
