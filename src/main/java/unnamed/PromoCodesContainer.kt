/*
 * Gson target holding the promo code list read from JSON key "L"; null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PromoCodesContainer {
    @SerializedName("L")
    private var promoCodesList: List<PartnerPromoCodeResponse>? = null

    fun getPromoCodes(): List<PartnerPromoCodeResponse>? {
        return promoCodesList
    }
}
