/*
 * State of a password-change screen: a loading flag, three password fields, and the requirements'
 * expansion flag and list. The static copy merges a partial update by bit mask, where a set bit
 * keeps the current value and a clear bit takes the argument; requirementsList is never replaced
 * there.
 */
package unnamed

import com.dordenex.profile.impl.domain.model.PasswordRequirementsEnum

internal data class ChangePasswordScreenState(
    val isLoading: Boolean,
    val oldPassword: PasswordTextFieldModel,
    val newPassword: PasswordTextFieldModel,
    val repeatPassword: PasswordTextFieldModel,
    val requirementsExpand: Boolean,
    val requirementsList: List<PasswordRequirementsEnum>,
) {
    /**
     * Example: mask 17 (1+16) keeps isLoading and requirementsExpand and takes all three password
     * arguments, which must then be non-null or !! throws.
     */
    companion object {
        /** copy with the mask's fields (1 isLoading, 2-8 the password fields, 16 requirementsExpand, 32 requirementsList) kept (ComposeLambdaDispatcher case 6). */
        @JvmStatic
        fun copy(
            state: ChangePasswordScreenState, isLoading: Boolean, oldPassword: PasswordTextFieldModel?, newPassword: PasswordTextFieldModel?,
            repeatPassword: PasswordTextFieldModel?, requirementsExpand: Boolean, mask: Int,
        ): ChangePasswordScreenState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            oldPassword = if (mask and 2 != 0) state.oldPassword else oldPassword!!,
            newPassword = if (mask and 4 != 0) state.newPassword else newPassword!!,
            repeatPassword = if (mask and 8 != 0) state.repeatPassword else repeatPassword!!,
            requirementsExpand = if (mask and 16 != 0) state.requirementsExpand else requirementsExpand,
        )
    }
}
