/*
 * Gson request body; the SerializedName keys equal the property names, so renaming a property
 * leaves the JSON keys unchanged, and a null partnerSiteId is left out under Gson defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GenerateSubPartnersReportRequest(
  @SerializedName("merchantId")
  private val merchantId: Int,
  @SerializedName("partnerSiteId")
  private val partnerSiteId: Int?,
  @SerializedName("startPeriod")
  private val startPeriod: String,
  @SerializedName("endPeriod")
  private val endPeriod: String,
  @SerializedName("registrationDateSub")
  private val registrationDateSub: String,
)
