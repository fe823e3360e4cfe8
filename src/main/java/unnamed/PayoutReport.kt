/*
 * Gson model of a payout report row: each short JSON key maps to a nullable amount or text field,
 * so any key missing from the JSON leaves its property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PayoutReport {
  @SerializedName("B")
  val bonus: Double? = null

  @SerializedName("C")
  val commission: Double? = null

  @SerializedName("M")
  val currency: String? = null

  @SerializedName("DP")
  val datePayout: String? = null

  @SerializedName("CSH")
  val holdSum: Double? = null

  @SerializedName("AS")
  val payoutAvailable: Double? = null

  @SerializedName("PD")
  val payouts: Double? = null

  @SerializedName("P")
  val period: String? = null

  @SerializedName("IN")
  val profit: Double? = null

  @SerializedName("T")
  val transfer: Double? = null
}
