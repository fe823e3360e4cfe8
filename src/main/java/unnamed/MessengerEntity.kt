package unnamed

import com.dordenex.listings.api.domain.models.MessengerType

/** A messenger of the registration's messenger sheet. */
data class MessengerEntity(
    val id: Long,
    val name: String,
    val hint: String,
    val icon: String,
    val messengerType: MessengerType,
) {
    companion object {
        /** The listing's messenger; its type is the one of the same name (WhatsApp is WHATSAPP). */
        fun of(option: MessengerOption) = MessengerEntity(
            option.id, option.name, option.hint, "",
            MessengerType.entries.firstOrNull { it.name.replace("_", "").equals(option.name.replace(" ", ""), true) } ?: MessengerType.UNKNOWN,
        )
    }
}

/** The messenger sheet: the messenger chosen before (-1 for none) and the messengers. */
data class MessengerRegistrationModelView(val selectedId: Long, val messengers: List<MessengerEntity>) {
    fun toUiState() = MessengerRegistrationUiState(messengers)
}

/** What the messenger sheet does. */
sealed interface MessengerAction
data class SelectMessengerAction(val messengerId: Long) : MessengerAction
object BackAction : MessengerAction
object CloseAction : MessengerAction
