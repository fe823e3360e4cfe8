/*
 * State of one password field: text, error state and visibility.
 */
package unnamed

import com.dordenex.profile.impl.domain.model.ChangePasswordState

internal data class PasswordTextFieldModel(
    val value: String,
    val errorState: ChangePasswordState,
    val visibility: Boolean,
)
