/*
 * Immutable UI state for one plain text field of the registration form, covering its text, hint,
 * placeholder, error, optional end icon, line mode and autofill content type. The field type is
 * kept private and exposed only through fieldType for the RegistrationFieldUi contract. Equality
 * and hashing cover all ten constructor values, so a change to any one of them yields an unequal
 * state.
 */
package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import org.melvorix.uikit.core.CellCornersType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.AnnotatedString as HintText

internal class SimpleTextFieldUiState(
    private val registrationFieldType: RegistrationFieldTypeEnum,
    override val cornersType: CellCornersType,
    val text: String,
    val enabled: Boolean,
    val hintText: HintText,
    val placeholder: String,
    val errorText: String,
    val endIcon: Int?,
    val singleLine: Boolean,
    val contentType: ContentType?,
) : RegistrationFieldUi {
    /**
     * Reports the constructor's field type; the backing property stays private, so outside code
     * reads it only through this getter.
     */
    override val fieldType: RegistrationFieldTypeEnum
        get() = registrationFieldType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleTextFieldUiState) return false

        if (registrationFieldType != other.registrationFieldType) return false
        if (cornersType != other.cornersType) return false
        if (text != other.text) return false
        if (enabled != other.enabled) return false
        if (hintText != other.hintText) return false
        if (placeholder != other.placeholder) return false
        if (errorText != other.errorText) return false
        if (endIcon != other.endIcon) return false
        if (singleLine != other.singleLine) return false
        if (contentType != other.contentType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = registrationFieldType.hashCode()
        result = 31 * result + cornersType.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + hintText.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + errorText.hashCode()
        // Each nullable value adds 0 when null, matching equals, where null equals only null.
        result = 31 * result + (endIcon?.hashCode() ?: 0)
        result = 31 * result + singleLine.hashCode()
        result = 31 * result + (contentType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text labels the field type as registrationFieldTypeEnum.
        return "SimpleTextFieldUiState(" +
            "registrationFieldTypeEnum=$registrationFieldType, " +
            "cornersType=$cornersType, " +
            "text=$text, " +
            "enabled=$enabled, " +
            "hintText=$hintText, " +
            "placeholder=$placeholder, " +
            "errorText=$errorText, " +
            "endIcon=$endIcon, " +
            "singleLine=$singleLine, " +
            "contentType=$contentType)"
    }
}
