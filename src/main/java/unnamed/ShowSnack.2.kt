package unnamed

/**
 * Holds a ready-to-show message string; no resource lookup happens here.
 */
data class ShowSnack(val message: String) : ScreenEffect
