package unnamed

import com.dordenex.profile.impl.domain.model.ChangePasswordState

/**
 * The check of each of the three password fields; the change is sent only when all are CORRECT.
 */
internal data class ChangePasswordResult(
    val oldPassword: ChangePasswordState,
    val newPassword: ChangePasswordState,
    val repeatPassword: ChangePasswordState,
)
