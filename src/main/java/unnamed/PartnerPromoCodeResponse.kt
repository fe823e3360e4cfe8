/*
 * Gson model of a partner promo-code record read from short JSON keys. Every field is nullable and
 * stays null when its key is absent. equals, hashCode and toString are written out over all eleven
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PartnerPromoCodeResponse {
    /**
     * The JSON key is the annotation string. Renaming the property leaves parsing as it is, but
     * editing the string changes which key is read.
     */
    @SerializedName("I")
    val id: Int? = null

    @SerializedName("AAI")
    val agentId: Int? = null

    @SerializedName("AI")
    val partnerId: Int? = null

    @SerializedName("PI")
    val promoCodeId: Int? = null

    @SerializedName("PC")
    val promoCode: String? = null

    @SerializedName("SI")
    val siteId: Int? = null

    @SerializedName("S")
    val site: String? = null

    @SerializedName("MI")
    val mediaId: Int? = null

    @SerializedName("MCI")
    val mci: Int? = null

    @SerializedName("M")
    val merchant: String? = null

    @SerializedName("BT")
    val btag: String? = null

    /**
     * Two responses are equal only when all eleven fields match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerPromoCodeResponse) return false

        if (id != other.id) return false
        if (agentId != other.agentId) return false
        if (partnerId != other.partnerId) return false
        if (promoCodeId != other.promoCodeId) return false
        if (promoCode != other.promoCode) return false
        if (siteId != other.siteId) return false
        if (site != other.site) return false
        if (mediaId != other.mediaId) return false
        if (mci != other.mci) return false
        if (merchant != other.merchant) return false
        if (btag != other.btag) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0, so
        // field order matters and Int overflow wraps. With id 1 and agentId 2, two steps give
        // 31*1+2 = 33.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (agentId?.hashCode() ?: 0)
        result = 31 * result + (partnerId?.hashCode() ?: 0)
        result = 31 * result + (promoCodeId?.hashCode() ?: 0)
        result = 31 * result + (promoCode?.hashCode() ?: 0)
        result = 31 * result + (siteId?.hashCode() ?: 0)
        result = 31 * result + (site?.hashCode() ?: 0)
        result = 31 * result + (mediaId?.hashCode() ?: 0)
        result = 31 * result + (mci?.hashCode() ?: 0)
        result = 31 * result + (merchant?.hashCode() ?: 0)
        result = 31 * result + (btag?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, so the promo code and tag appear wherever this string is logged or
     * printed.
     */
    override fun toString(): String {
        return "PartnerPromoCodeResponse(id=$id, agentId=$agentId, partnerId=$partnerId, promoCodeId=$promoCodeId, promoCode=$promoCode, siteId=$siteId, site=$site, mediaId=$mediaId, mci=$mci, merchant=$merchant, btag=$btag)"
    }
}
