/*
 * A registration form field holding a country code; equality uses only countryCode, while hashCode
 * and toString add a fixed required flag of true.
 */
package unnamed

data class PhoneCode(val countryCode: String) : FormField(), RegistrationField {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneCode) return false
        return countryCode == other.countryCode
    }

    override fun hashCode(): Int {
        // true.hashCode() is 1231, so the hash is 38161 plus the code's hash.
        return true.hashCode() * 31 + countryCode.hashCode()
    }

    override fun toString(): String {
        return "PhoneCode(isRequired=true, countryCode=$countryCode)"
    }
}
