/*
 * Holds a country id and value, with equality, hash and text based on both strings; hashCode is
 * value + 31 * id, so equal models hash alike.
 */
package unnamed

class CountryListingModel(
    val countryId: String,
    val countryValue: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is CountryListingModel)) return false
        return this.countryId == other.countryId &&
            this.countryValue == other.countryValue
    }

    override fun hashCode(): Int {
        return this.countryValue.hashCode() +
            (this.countryId.hashCode() * 31)
    }

    override fun toString(): String {
        return "CountryListingModel(id=" + this.countryId + ", value=" + this.countryValue + ")"
    }
}
