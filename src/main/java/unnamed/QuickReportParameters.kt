package unnamed

import com.google.gson.annotations.SerializedName

/**
 * What the quick report was computed for: the currency account and the period's ends.
 */
class QuickReportParameters {
    @SerializedName("M")
    val merchantId: Int? = null

    @SerializedName("S")
    val startPeriod: String? = null

    @SerializedName("E")
    val endPeriod: String? = null
}
