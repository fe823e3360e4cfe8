package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum

data class TextInput(
    @JvmField
    val type: RegistrationFieldTypeEnum,
    val text: String,
) : SettingsAction {
    /** The typed text under the name RegistrationActionLambda's input reducer reads (Java). */
    @JvmField
    val value: String = text

    /**
     * The hash combines text and type, the same two fields the generated equals compares.
     */
    override fun hashCode(): Int = text.hashCode() * 31 + type.hashCode()

    override fun toString(): String = "TextInput(text=$text, type=$type)"
}
