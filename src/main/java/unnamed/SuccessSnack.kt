/*
 * Dialog state holding a success snack's message, compared by that message.
 */
package unnamed

internal data class SuccessSnack(val message: String) : DialogState
