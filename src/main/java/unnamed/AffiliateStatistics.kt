/*
 * Holds one row of affiliate statistics that Gson deserializes by mapping each short JSON key in
 * the SerializedName annotations onto a private constructor property. Each value is exposed only
 * through a read-only getter. Every field is nullable and defaults to null, so a key missing from
 * the payload makes its getter return null, not zero, and callers must handle that.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson matches these fields by the annotated key, so renaming a Kotlin property leaves the JSON
 * mapping unchanged, while editing a SerializedName value changes which payload key fills it.
 */
class AffiliateStatistics(
    @SerializedName(value = "AWD") private val accountsWithDeposits: Int? = null,
    @SerializedName(value = "APBP") private val averageProfitPerPlayer: Double? = null,
    @SerializedName(value = "B") private val bonusAmount: Double? = null,
    @SerializedName(value = "C") private val clicks: Int? = null,
    @SerializedName(value = "CS") private val commission: Double? = null,
    @SerializedName(value = "IC") private val commissionTotal: Double? = null,
    @SerializedName(value = "CPA") private val cpa: Double? = null,
    @SerializedName(value = "SD") private val depositsAmount: Double? = null,
    @SerializedName(value = "DL") private val directLinks: Int? = null,
    @SerializedName(value = "MI") private val mediaId: Int? = null,
    @SerializedName(value = "MN") private val mediaName: String? = null,
    @SerializedName(value = "MTN") private val mediaType: String? = null,
    @SerializedName(value = "NAD") private val newUsers: Int? = null,
    @SerializedName(value = "PR") private val profit: Double? = null,
    @SerializedName(value = "R") private val registrations: Int? = null,
    @SerializedName(value = "RC") private val registrationsClicksRatio: Double? = null,
    @SerializedName(value = "HD") private val registrationsWithDeposits: Int? = null,
    @SerializedName(value = "DTR") private val registrationsWithDepositsRatio: Double? = null,
    @SerializedName(value = "SI") private val siteId: Int? = null,
    @SerializedName(value = "SN") private val siteName: String? = null,
    @SerializedName(value = "SBI") private val subId: String? = null,
    @SerializedName(value = "UAI") private val uniqueTask: Int? = null,
    @SerializedName(value = "V") private val views: Int? = null,
    @SerializedName(value = "CTR") private val viewsClicks: Double? = null,
) {
    // Each getter is a plain read with nothing derived. For example, registrationsClicksRatio and
    // viewsClicks come straight from the payload and are not computed here from clicks,
    // registrations or views.
    fun getAccountsWithDeposits(): Int? = accountsWithDeposits

    fun getAverageProfitPerPlayer(): Double? = averageProfitPerPlayer

    fun getBonusAmount(): Double? = bonusAmount

    fun getClicks(): Int? = clicks

    fun getCommission(): Double? = commission

    fun getCommissionTotal(): Double? = commissionTotal

    fun getCpa(): Double? = cpa

    fun getDepositsAmount(): Double? = depositsAmount

    fun getDirectLinks(): Int? = directLinks

    fun getMediaId(): Int? = mediaId

    fun getMediaName(): String? = mediaName

    fun getMediaType(): String? = mediaType

    fun getNewUsers(): Int? = newUsers

    fun getProfit(): Double? = profit

    fun getRegistrations(): Int? = registrations

    fun getRegistrationsClicksRatio(): Double? = registrationsClicksRatio

    fun getRegistrationsWithDeposits(): Int? = registrationsWithDeposits

    fun getRegistrationsWithDepositsRatio(): Double? = registrationsWithDepositsRatio

    fun getSiteId(): Int? = siteId

    fun getSiteName(): String? = siteName

    fun getSubId(): String? = subId

    fun getUniqueTask(): Int? = uniqueTask

    fun getViews(): Int? = views

    fun getViewsClicks(): Double? = viewsClicks
}
