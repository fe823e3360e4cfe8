/*
 * The UI state of a text picker field in registration. It exposes the text, hint and error through
 * read-only properties, and the field type and corner type through RegistrationFieldUi. The
 * enabled flag is fixed at true, so hashCode and toString can include it while equals leaves it
 * out, and the results still match.
 */
package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import org.melvorix.uikit.core.CellCornersType
import androidx.compose.ui.text.AnnotatedString as ClipTextBuilder

internal class TextPickerTextFieldUiState(
    val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    public override val cornersType: CellCornersType,
    private val text: String,
    private val hintText: ClipTextBuilder,
    private val errorText: String
) : RegistrationFieldUi {
    // The text, hint and error as the first commit's screen reads them.
    val value: String
        get() = text
    val error: String
        get() = errorText
    val hint: ClipTextBuilder
        get() = hintText

    // Text picker fields are always enabled.
    private val enabled: Boolean
        get() = true

    /**
     * Gives the constructor's enum through the RegistrationFieldUi property.
     */
    public override val fieldType: RegistrationFieldTypeEnum
        get() = registrationFieldTypeEnum

    public override fun toString(): String {
        // Prints enabled, which is always true, along with the stored fields.
        return "TextPickerTextFieldUiState(registrationFieldTypeEnum=" + registrationFieldTypeEnum + ", cornersType=" + cornersType + ", text=" + text + ", enabled=" + enabled + ", hintText=" + hintText + ", errorText=" + errorText + ")"
    }

    public override fun hashCode(): Int {
        var result = registrationFieldTypeEnum.hashCode()
        result = result * 31 + cornersType.hashCode()
        result = result * 31 + text.hashCode()
        // enabled adds the same amount to every hash, so equal states still hash alike.
        result = result * 31 + enabled.hashCode()
        result = result * 31 + hintText.hashCode()
        result = result * 31 + errorText.hashCode()
        return result
    }

    /**
     * Compares the five stored fields. enabled needs no check because it never varies.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextPickerTextFieldUiState) return false
        val it = other
        return this.registrationFieldTypeEnum == it.registrationFieldTypeEnum
            && this.cornersType == it.cornersType
            && this.text == it.text
            && this.hintText == it.hintText
            && this.errorText == it.errorText
    }
}
