/*
 * Holds the totals row of a marketing-instruments report, read by Gson from JSON objects whose
 * short keys map to twenty-four nullable properties. The setters are private and nothing in the
 * class assigns them, so once Gson has filled the fields by reflection the values stay put, which
 * keeps hashCode stable while an item is a map key or set member. equals, hashCode and toString
 * each walk all twenty-four properties in the same order. Two items are equal and hash alike when
 * every property matches, nulls included.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * With no constructor parameters the class has a no-argument constructor, so Gson can create it
 * and the null initializers run before any field is filled.
 */
class MarketingInstrumentsReportTotalItem {
    /**
     * A key missing from the JSON leaves its property at the null initializer; the same holds for
     * every property below.
     */
    @SerializedName("APBP")
    var averageProfitPerPlayer: Double? = null
        /**
         * private set stops other code from writing the value, while Gson writes the backing field
         * directly and bypasses the setter.
         */
        private set

    @SerializedName("B")
    var bonusAmount: Double? = null
        private set

    @SerializedName("C")
    var clicks: Int? = null
        private set

    @SerializedName("CS")
    var commission: Double? = null
        private set

    @SerializedName("IC")
    var commissionTotal: Double? = null
        private set

    @SerializedName("CPA")
    var cpa: Double? = null
        private set

    @SerializedName("SD")
    var depositsAmount: Double? = null
        private set

    @SerializedName("DL")
    var directLinks: Int? = null
        private set

    @SerializedName("MI")
    var mediaId: Int? = null
        private set

    @SerializedName("MN")
    var mediaName: String? = null
        private set

    @SerializedName("MTN")
    var mediaType: String? = null
        private set

    @SerializedName("NAD")
    var newUsers: Int? = null
        private set

    @SerializedName("PR")
    var profit: Double? = null
        private set

    @SerializedName("R")
    var registrations: Int? = null
        private set

    @SerializedName("RC")
    var registrationsClicksRatio: Double? = null
        private set

    @SerializedName("HD")
    var registrationsWithDeposits: Int? = null
        private set

    @SerializedName("DTR")
    var registrationsWithDepositsRatio: Double? = null
        private set

    @SerializedName("SI")
    var siteId: Int? = null
        private set

    @SerializedName("NS")
    var siteName: String? = null
        private set

    @SerializedName("SBI")
    var subId: String? = null
        private set

    @SerializedName("UAI")
    var uniqueTask: Int? = null
        private set

    @SerializedName("AWD")
    var accountsWithDeposits: Int? = null
        private set

    @SerializedName("V")
    var views: Int? = null
        private set

    @SerializedName("CTR")
    var viewsClicks: Double? = null
        private set

    /**
     * Returns early on identity, rejects any other type, then compares property by property and
     * stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketingInstrumentsReportTotalItem) return false

        // Double values are compared with equals(), not with IEEE 754 semantics.
        if (mediaId != other.mediaId) return false
        if (subId != other.subId) return false
        if (siteId != other.siteId) return false
        if (siteName != other.siteName) return false
        if (mediaName != other.mediaName) return false
        if (mediaType != other.mediaType) return false
        // Nullable Int comparison treats null as equal only to null, so a missing count on one
        // side and 0 on the other is a mismatch.
        if (views != other.views) return false
        if (clicks != other.clicks) return false
        if (directLinks != other.directLinks) return false
        // Example: two NaN values count as equal here, while 0.0 and -0.0 do not, which matches
        // how Double.hashCode treats them.
        if (viewsClicks as Any? != other.viewsClicks) return false
        if (registrations != other.registrations) return false
        if (registrationsWithDeposits != other.registrationsWithDeposits) return false
        if (accountsWithDeposits != other.accountsWithDeposits) return false
        if (depositsAmount as Any? != other.depositsAmount) return false
        if (averageProfitPerPlayer as Any? != other.averageProfitPerPlayer) return false
        if (bonusAmount as Any? != other.bonusAmount) return false
        if (profit as Any? != other.profit) return false
        if (registrationsClicksRatio as Any? != other.registrationsClicksRatio) return false
        if (cpa as Any? != other.cpa) return false
        if (commission as Any? != other.commission) return false
        if (commissionTotal as Any? != other.commissionTotal) return false
        if (registrationsWithDepositsRatio as Any? != other.registrationsWithDepositsRatio) return false
        if (newUsers != other.newUsers) return false
        if (uniqueTask != other.uniqueTask) return false

        return true
    }

    /**
     * Folds each property's hash in with a multiply-by-31 step, in the same order as equals;
     * hashCode() on a null receiver returns 0, so an item with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = mediaId.hashCode()
        // Example: with mediaId 1 and all else null, result is 1 before this line and 31 after it,
        // and it ends as 31 to the 23rd power, wrapped silently to Int.
        result = 31 * result + subId.hashCode()
        result = 31 * result + siteId.hashCode()
        result = 31 * result + siteName.hashCode()
        result = 31 * result + mediaName.hashCode()
        result = 31 * result + mediaType.hashCode()
        result = 31 * result + views.hashCode()
        result = 31 * result + clicks.hashCode()
        result = 31 * result + directLinks.hashCode()
        result = 31 * result + viewsClicks.hashCode()
        result = 31 * result + registrations.hashCode()
        result = 31 * result + registrationsWithDeposits.hashCode()
        result = 31 * result + accountsWithDeposits.hashCode()
        result = 31 * result + depositsAmount.hashCode()
        result = 31 * result + averageProfitPerPlayer.hashCode()
        result = 31 * result + bonusAmount.hashCode()
        result = 31 * result + profit.hashCode()
        result = 31 * result + registrationsClicksRatio.hashCode()
        result = 31 * result + cpa.hashCode()
        result = 31 * result + commission.hashCode()
        result = 31 * result + commissionTotal.hashCode()
        result = 31 * result + registrationsWithDepositsRatio.hashCode()
        result = 31 * result + newUsers.hashCode()
        result = 31 * result + uniqueTask.hashCode()
        return result
    }

    /**
     * String templates render each null property as the word null, so absent JSON keys still show
     * up in the output.
     */
    override fun toString(): String {
        return "MarketingInstrumentsReportTotalItemResponse(" +
                "mediaId=$mediaId, " +
                "subId=$subId, " +
                "siteId=$siteId, " +
                "siteName=$siteName, " +
                "mediaName=$mediaName, " +
                "mediaType=$mediaType, " +
                "views=$views, " +
                "clicks=$clicks, " +
                "directLinks=$directLinks, " +
                "viewsClicks=$viewsClicks, " +
                "registrations=$registrations, " +
                "registrationsWithDeposits=$registrationsWithDeposits, " +
                "accountsWithDeposits=$accountsWithDeposits, " +
                "depositsAmount=$depositsAmount, " +
                "averageProfitPerPlayer=$averageProfitPerPlayer, " +
                "bonusAmount=$bonusAmount, " +
                "profit=$profit, " +
                "registrationsClicksRatio=$registrationsClicksRatio, " +
                "cpa=$cpa, " +
                "commission=$commission, " +
                "commissionTotal=$commissionTotal, " +
                "registrationsWithDepositsRatio=$registrationsWithDepositsRatio, " +
                "newUsers=$newUsers, " +
                "uniqueTask=$uniqueTask)"
    }
}
