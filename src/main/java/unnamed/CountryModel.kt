/*
 * Describes a country by two names, two codes, a prefix and an id, and compares two models by all
 * six fields.
 */
package unnamed

class CountryModel(
    val englishName: String,
    val name: String,
    val countryCode: String,
    val codeISO: String,
    val prefix: String,
    val id: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CountryModel) {
            val countryModel = other
            // Compares the Long id first, then each string, so two models are equal only when all
            // six fields match.
            return id == countryModel.id && this.englishName == countryModel.englishName && this.name == countryModel.name && this.countryCode == countryModel.countryCode && this.codeISO == countryModel.codeISO && this.prefix == countryModel.prefix
        }
        return false
    }

    override fun hashCode(): Int {
        // Starts from id's hash and folds in each string with factor 31, over the same fields
        // equals uses, so equal models hash alike.
        var result = id.hashCode()
        result = 31 * result + this.englishName.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.countryCode.hashCode()
        result = 31 * result + this.codeISO.hashCode()
        result = 31 * result + this.prefix.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists id first, even though the constructor takes it last.
        val sb = StringBuilder()
        sb.append("CountryModel(")
        sb.append("id=").append(this.id)
        sb.append(", englishName=").append(this.englishName)
        sb.append(", name=").append(this.name)
        sb.append(", countryCode=").append(this.countryCode)
        sb.append(", codeISO=").append(this.codeISO)
        sb.append(", prefix=").append(this.prefix)
        sb.append(")")
        return sb.toString()
    }
}
