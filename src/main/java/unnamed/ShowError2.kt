package unnamed

/**
 * Event that shows an error message.
 *
 * @property message: The message to be displayed.
 *
 */
data class ShowError(val message: String) : ScreenEvent
