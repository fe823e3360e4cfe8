/*
 * An AuthEvent data class that carries one message string and is compared by value.
 */
package unnamed

data class OpenDashboardAndShowMessage(
    val message: String,
) : AuthEvent
