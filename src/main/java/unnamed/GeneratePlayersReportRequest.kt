/*
 * Holds the filters of a players report request as a body for Gson, with hand-written equality,
 * hashing and text form. Each constructor value is written under the name in its SerializedName
 * annotation, so currencyId goes out as merchantId and marketingId as promoId. equals, hashCode
 * and toString cover the same twelve fields, so two requests built from the same arguments compare
 * equal and hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Запрос для генерации отчёта по игрокам
 */
class GeneratePlayersReportRequest(
    @SerializedName("startPeriod")
    private val startPeriod: String,
    @SerializedName("endPeriod")
    private val endPeriod: String,
    @SerializedName("merchantId")
    private val currencyId: Int,
    @SerializedName("playerId")
    private val playerId: Int?,
    @SerializedName("campaignId")
    private val campaignId: Int?,
    @SerializedName("promoId")
    private val marketingId: String?,
    @SerializedName("country")
    private val country: String?,
    @SerializedName("withoutDeps")
    private val withoutDeps: Boolean,
    @SerializedName("onlyNew")
    private val onlyNew: Int?,
    @SerializedName("siteId")
    private val siteId: Int?,
    @SerializedName("subId")
    private val subId: String?
) {
    /**
     * Not a constructor argument, so a request built in code starts with endHold false.
     */
    @SerializedName("endHold")
    private val endHold: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratePlayersReportRequest) return false

        // Fields are checked in turn and the first mismatch returns false; two nullable fields
        // match when both are null.
        if (this.startPeriod != other.startPeriod) return false
        if (this.endPeriod != other.endPeriod) return false
        if (this.currencyId != other.currencyId) return false
        if (this.playerId != other.playerId) return false
        if (this.campaignId != other.campaignId) return false
        if (this.marketingId != other.marketingId) return false
        if (this.country != other.country) return false
        if (this.withoutDeps != other.withoutDeps) return false
        if (this.onlyNew != other.onlyNew) return false
        if (this.siteId != other.siteId) return false
        if (this.endHold != other.endHold) return false
        if (this.subId != other.subId) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields that equals compares with a multiplier of 31, and each null adds 0. For
        // example, startPeriod hash h and endPeriod hash k give h*31+k after two steps. Overflow
        // wraps silently.
        var result = startPeriod.hashCode()
        result = result * 31 + endPeriod.hashCode()
        // currencyId is added directly, which matches its hashCode, since an Int hashes to itself.
        result = result * 31 + currencyId
        result = result * 31 + (playerId?.hashCode() ?: 0)
        result = result * 31 + (campaignId?.hashCode() ?: 0)
        result = result * 31 + (marketingId?.hashCode() ?: 0)
        result = result * 31 + (country?.hashCode() ?: 0)
        result = result * 31 + withoutDeps.hashCode()
        result = result * 31 + (onlyNew?.hashCode() ?: 0)
        result = result * 31 + (siteId?.hashCode() ?: 0)
        result = result * 31 + endHold.hashCode()
        result = result * 31 + (subId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the Kotlin property names, not the serialized ones, and shows null fields as the text
     * null.
     */
    override fun toString(): String = buildString {
        append("GeneratePlayersReportRequest")
        append("(")
        append("startPeriod=$startPeriod")
        append(", ")
        append("endPeriod=$endPeriod")
        append(", ")
        append("currencyId=$currencyId")
        append(", ")
        append("playerId=$playerId")
        append(", ")
        append("campaignId=$campaignId")
        append(", ")
        append("marketingId=$marketingId")
        append(", ")
        append("country=$country")
        append(", ")
        append("withoutDeps=$withoutDeps")
        append(", ")
        append("onlyNew=$onlyNew")
        append(", ")
        append("siteId=$siteId")
        append(", ")
        append("endHold=$endHold")
        append(", ")
        append("subId=$subId")
        append(")")
    }
}
