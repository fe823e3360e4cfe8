/*
 * Gson request body for a summary report: each field is written under its SerializedName key, so
 * marketingId goes out as promoId. equals and hashCode cover all five fields, with a null siteId
 * or marketingId hashing as 0. toString names the fields by their Kotlin names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SummaryReportRequest(
    @SerializedName("merchantId")
    private val merchantId: Int,
    @SerializedName("siteId")
    private val siteId: Int?,
    @SerializedName("startPeriod")
    private val startPeriod: String,
    @SerializedName("endPeriod")
    private val endPeriod: String,
    /**
     * marketing id
     */
    @SerializedName("promoId")
    private val marketingId: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryReportRequest) return false
        if (startPeriod != other.startPeriod) return false
        if (endPeriod != other.endPeriod) return false
        if (merchantId != other.merchantId) return false
        if (siteId != other.siteId) return false
        return marketingId == other.marketingId
    }

    override fun hashCode(): Int {
        var result = startPeriod.hashCode()
        result = 31 * result + endPeriod.hashCode()
        // merchantId is a non-null Int, so its value is added directly instead of calling
        // hashCode.
        result = 31 * result + merchantId
        result = 31 * result + (siteId?.hashCode() ?: 0)
        result = 31 * result + (marketingId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SummaryReportRequest(" +
            "startPeriod=$startPeriod, " +
            "endPeriod=$endPeriod, " +
            "merchantId=$merchantId, " +
            "siteId=$siteId, " +
            "marketingId=$marketingId" +
            ")"
    }

}
