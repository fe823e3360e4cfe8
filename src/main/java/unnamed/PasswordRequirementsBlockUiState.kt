/*
 * Registration-form UI state for the password requirements block, with its requirement list and
 * expanded flag.
 */
package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import org.melvorix.uikit.core.CellCornersType

data class PasswordRequirementsBlockUiState(
    val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    override val cornersType: CellCornersType?,
    val passwordRequirementList: List<Any>,
    val expanded: Boolean
): RegistrationFieldUi
{
    // Exposes the stored enum as the field type that RegistrationFieldUi requires.
    override val fieldType: RegistrationFieldTypeEnum
        get() = registrationFieldTypeEnum
}
