/*
 * Immutable registration field state for a password. It holds the value, a hint, error text, a
 * hidden flag and an autofill content type. required defaults to true. The class meets
 * RegistrationFieldUi by overriding cornersType and fieldType.
 */
package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import org.melvorix.uikit.core.CellCornersType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.AnnotatedString as HintText

data class PasswordFieldUiState(
    val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    override val cornersType: CellCornersType,
    val required: Boolean = true,
    val password: String,
    val hintText: HintText,
    val errorText: String,
    val hidden: Boolean,
    val contentType: ContentType
) : RegistrationFieldUi
{
    // Computed from registrationFieldTypeEnum, so copy() with a new enum also changes fieldType.
    override val fieldType: RegistrationFieldTypeEnum
        get() = registrationFieldTypeEnum
}
