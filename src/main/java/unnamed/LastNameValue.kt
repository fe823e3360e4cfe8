package unnamed

data class LastName(
    val lastName: String
) : FormField(), RegistrationField {

    // isRequired is always true for this field
    override fun hashCode(): Int {
        // Matches hashing isRequired and then lastName with the 31 multiplier.
        return true.hashCode() * 31 + lastName.hashCode()
    }

    override fun toString(): String {
        return "LastName(isRequired=true, lastName=$lastName)"
    }
}
