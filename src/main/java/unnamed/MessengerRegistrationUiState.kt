/*
 * Immutable screen state that holds the messenger entities listed for registration.
 */
package unnamed

data class MessengerRegistrationUiState(
    val messengerList: List<MessengerEntity>
)
