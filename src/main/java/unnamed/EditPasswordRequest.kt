/*
 * Request body that Gson serializes under oldPassword, password and confirmPassword; the three
 * values are private, so they leave the object only through serialization, equals, hashCode and
 * toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EditPasswordRequest(
    @SerializedName("oldPassword") private val oldPassword: String,
    @SerializedName("password") private val password: String,
    @SerializedName("confirmPassword") private val confirmPassword: String
) {

    /**
     * Combines the three strings in declaration order with the usual 31 multiplier, matching the
     * fields equals compares.
     */
    override fun hashCode(): Int {
        var result = oldPassword.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + confirmPassword.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditPasswordRequest) return false

        if (oldPassword != other.oldPassword) return false
        if (password != other.password) return false
        if (confirmPassword != other.confirmPassword) return false

        return true
    }

    override fun toString(): String {
        return "EditPasswordRequest(oldPassword=$oldPassword, password=$password, confirmPassword=$confirmPassword)"
    }
}
