package unnamed

/**
 * One-off messages of the players report screen: a success snack (SuccessSnack2) or an error
 * snack.
 */
interface ToastState

data class ErrorSnackbarEvent(val message: String) : ToastState
