package unnamed

/**
 * Menu state carrying one message; equality and hash follow message alone.
 */
data class SuccessSnack(val message: String) : MenuState
