package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum

data class TextInput(
    val type: RegistrationFieldTypeEnum,
    val text: String,
) : SettingsAction {
    /**
     * The hash combines text and type, the same two fields the generated equals compares.
     */
    override fun hashCode(): Int = text.hashCode() * 31 + type.hashCode()

    override fun toString(): String = "TextInput(text=$text, type=$type)"
}
