/*
 * A country form field identified by name and id. Equality compares both fields, hashCode also
 * folds in the constant hash of true, and toString always reports isRequired=true.
 */
package unnamed

public class CountryItem(
    val countryName: String,
    val countryId: Long,
) : FormField(), RegistrationField {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CountryItem && countryName == other.countryName && countryId == other.countryId
    }

    override fun hashCode(): Int {
        val e = (true.hashCode() * 31 + countryName.hashCode()) * 31
        return countryId.hashCode() + e
    }

    override fun toString(): String = "Country(isRequired=true, country=$countryName, id=$countryId)"
}
