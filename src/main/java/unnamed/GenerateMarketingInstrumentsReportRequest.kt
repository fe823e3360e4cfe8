/*
 * Gson request body for generating a marketing instruments report. The merchant id is required,
 * site, promo, promo type and sub id may be null, and marketingId is sent under the JSON name
 * promoId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GenerateMarketingInstrumentsReportRequest(
    @SerializedName("startPeriod")
    private val startPeriod: String,
    @SerializedName("endPeriod")
    private val endPeriod: String,
    @SerializedName("merchantId")
    private val merchantId: Int,
    @SerializedName("siteId")
    private val siteId: Int?,
    @SerializedName("promoId")
    private val marketingId: String?,
    @SerializedName("promoType")
    private val promoType: Int?,
    @SerializedName("subId")
    private val subId: String?
)
