package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AddPartnerPromoCode: the site, company and currency the new promo code is for.
 */
data class AddPartnerPromoCodeRequest(
    @SerializedName("siteId")
    val siteId: Int,
    @SerializedName("companyId")
    val companyId: Int,
    @SerializedName("currencyId")
    val currencyId: Int,
)
