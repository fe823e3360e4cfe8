/*
 * Registration form field holding a wallet number and a visibility flag; equality compares both,
 * while hashCode and toString also include a fixed isRequired value of true.
 */
package unnamed

class WalletNumber(
    val walletNumber: String,
    val isVisible: Boolean
) : FormField(), RegistrationField {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletNumber) return false

        if (walletNumber != other.walletNumber) return false
        if (isVisible != other.isVisible) return false

        return true
    }

    override fun hashCode(): Int {
        // The field is always required.
        var result = true.hashCode()
        result = 31 * result + walletNumber.hashCode()
        result = 31 * result + isVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "WalletNumber(isRequired=true, walletNumber=$walletNumber, isVisible=$isVisible)"
    }
}
