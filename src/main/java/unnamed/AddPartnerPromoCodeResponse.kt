/*
 * Holds one server reply that Gson maps from short JSON keys such as "I" and "PC" onto named
 * nullable properties. Setters are private, so only Gson's reflective field writes fill them and
 * callers can only read them. Equality, hashing and toString cover all eleven fields, so two
 * replies match only when every field matches, nulls included.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AddPartnerPromoCodeResponse {
    /**
     * Each field stays null when its key is absent from the JSON.
     */
    @SerializedName(value = "I")
    var id: Int? = null
        private set

    @SerializedName(value = "LK")
    var link: String? = null
        private set

    @SerializedName(value = "SI")
    var idSite: Int? = null
        private set

    @SerializedName(value = "S")
    var site: String? = null
        private set

    @SerializedName(value = "MI")
    var idCurrency: Int? = null
        private set

    @SerializedName(value = "M")
    var nameCurrency: String? = null
        private set

    @SerializedName(value = "CI")
    var idCompany: Int? = null
        private set

    @SerializedName(value = "PC")
    var promoCode: String? = null
        private set

    @SerializedName(value = "BT")
    var bTag: String? = null
        private set

    @SerializedName(value = "CP")
    var countPromo: Int? = null
        private set

    @SerializedName(value = "L")
    var limit: Int? = null
        private set

    override fun hashCode(): Int {
        // A null string adds 0, and each step multiplies by 31, so field order matters; with every
        // field null the result is 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (link?.hashCode() ?: 0)
        // An Int field is added as its own value, which is what Int.hashCode returns, so this
        // stays consistent with equals on the same field.
        result = 31 * result + (idSite ?: 0)
        result = 31 * result + (site?.hashCode() ?: 0)
        result = 31 * result + (idCurrency ?: 0)
        result = 31 * result + (nameCurrency?.hashCode() ?: 0)
        result = 31 * result + (idCompany ?: 0)
        result = 31 * result + (promoCode?.hashCode() ?: 0)
        result = 31 * result + (bTag?.hashCode() ?: 0)
        result = 31 * result + (countPromo ?: 0)
        result = 31 * result + (limit ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, and null, is never equal.
        if (other !is AddPartnerPromoCodeResponse) return false

        if (id != other.id) return false
        if (link != other.link) return false
        if (idSite != other.idSite) return false
        if (site != other.site) return false
        if (idCurrency != other.idCurrency) return false
        if (nameCurrency != other.nameCurrency) return false
        if (idCompany != other.idCompany) return false
        if (promoCode != other.promoCode) return false
        if (bTag != other.bTag) return false
        if (countPromo != other.countPromo) return false
        if (limit != other.limit) return false

        return true
    }

    override fun toString(): String {
        return "AddPartnerPromoCodeResponse(id=$id, link=$link, idSite=$idSite, site=$site, " +
            "idCurrency=$idCurrency, nameCurrency=$nameCurrency, idCompany=$idCompany, " +
            "promoCode=$promoCode, bTag=$bTag, countPromo=$countPromo, limit=$limit)"
    }
}
