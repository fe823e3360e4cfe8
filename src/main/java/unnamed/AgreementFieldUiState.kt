/*
 * Describes an agreement registration field by its type and description text, with no corner
 * styling and with hand-written hash and string output.
 */
package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import org.melvorix.uikit.core.CellCornersType

data class AgreementFieldUiState(
    val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    val description: String,
) : RegistrationFieldUi {
    /**
     * Exposes the constructor enum as the field type the RegistrationFieldUi interface asks for.
     */
    override val fieldType: RegistrationFieldTypeEnum
        get() = registrationFieldTypeEnum

    override val cornersType: CellCornersType?
        get() = null

    // the corners type is always null and hashes as zero
    override fun hashCode(): Int = registrationFieldTypeEnum.hashCode() * 961 + description.hashCode()

    /**
     * Prints cornersType as null between the two constructor properties, although it is not
     * stored.
     */
    override fun toString(): String =
        "AgreementFieldUiState(registrationFieldTypeEnum=$registrationFieldTypeEnum, cornersType=null, description=$description)"
}
