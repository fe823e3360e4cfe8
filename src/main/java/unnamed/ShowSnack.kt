package unnamed

/**
 * Wraps the text so a snackbar message is typed apart from other strings.
 */
@JvmInline
value class ShowSnack(val message: String)
