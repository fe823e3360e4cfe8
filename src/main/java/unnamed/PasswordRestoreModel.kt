/*
 * Immutable pairing of a password restore state with the validation errors that apply, compared by
 * value.
 */
package unnamed

import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum
import com.dordenex.auth.password_restore.domain.model.ValidationError as PasswordRestoreRules

class PasswordRestoreModel(
    val state: PasswordRestoreEnum,
    val errorList: List<PasswordRestoreRules>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordRestoreModel) return false
        if (state != other.state) return false
        // List equality compares elements in order, so the same errors in another order make
        // models unequal.
        if (errorList != other.errorList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + errorList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PasswordRestoreModel(state=$state, errorList=$errorList)"
    }
}
