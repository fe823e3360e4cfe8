/*
 * Gson model of an affiliate summary whose only public field is the held commission sum.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AffiliateSummary {
  @SerializedName("affiliateId")
  private val affiliateId: Int? = null

  @SerializedName("commissionSummHold")
  val holdSum: Double? = null

  @SerializedName("merchantId")
  private val merchantId: Int? = null
}
