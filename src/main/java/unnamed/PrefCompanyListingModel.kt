/*
 * Gson model for a company listing with seven nullable fields filled from their JSON names, of
 * which only id has a getter. Equality, hash and text form cover all seven fields, so two listings
 * are equal only when every field matches, with null matching null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrefCompanyListingModel {

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("currencyId")
    private var currencyId: Int? = null

    @SerializedName("mediaId")
    private var mediaId: String? = null

    @SerializedName("currencySymbol")
    private var currencySymbol: String? = null

    @SerializedName("domain")
    private var domain: String? = null

    @SerializedName("directLink")
    private var directLink: Boolean? = null

    fun getId(): String? {
        return id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefCompanyListingModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (currencyId != other.currencyId) return false
        if (mediaId != other.mediaId) return false
        if (currencySymbol != other.currencySymbol) return false
        if (domain != other.domain) return false
        if (directLink != other.directLink) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and the running value is multiplied by 31 before each next field;
        // for example an id hash of 5 with all other fields null gives 5 times 31 to the sixth
        // power, in wrapping Int arithmetic.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (currencyId?.hashCode() ?: 0)
        result = 31 * result + (mediaId?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (directLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrefCompanyListingModel(id=$id, name=$name, currencyId=$currencyId, mediaId=$mediaId, currencySymbol=$currencySymbol, domain=$domain, directLink=$directLink)"
    }
}
