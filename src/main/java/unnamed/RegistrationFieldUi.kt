/*
 * Declares what a registration field's UI model exposes: its field type and its cell corners,
 * which may be null.
 */
package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import org.melvorix.uikit.core.CellCornersType

interface RegistrationFieldUi {
    val cornersType: CellCornersType?

    val fieldType: RegistrationFieldTypeEnum
}
