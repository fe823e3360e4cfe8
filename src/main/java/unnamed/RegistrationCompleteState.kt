/*
 * Registration completion screen state: loading flag and a Telegram link.
 */
package unnamed

data class RegistrationCompleteState(
    val loading: Boolean,
    val telegramLink: String,
)
