package unnamed

/**
 * Wraps the text so a snackbar message is typed apart from other strings.
 * Holds a ready-to-show message string; no resource lookup happens here.
 */
data class ShowSnack(val message: String) : ScreenEffect
