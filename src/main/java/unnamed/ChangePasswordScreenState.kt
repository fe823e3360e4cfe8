package unnamed

import com.dordenex.profile.impl.domain.model.PasswordRequirementsEnum

/**
 * Immutable snapshot of the change-password screen; change fields via copy.
 */
internal data class ChangePasswordScreenState(
    val isLoading: Boolean,
    val oldPassword: PasswordTextFieldModel,
    val newPassword: PasswordTextFieldModel,
    val repeatPassword: PasswordTextFieldModel,
    val requirementsExpand: Boolean,
    val requirementsList: List<PasswordRequirementsEnum>,
)
