/*
 * Gson model holding a nullable list of PartnerSite read from the JSON key "S".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PartnerSitesResponse {
    /**
     * Gson fills this by reflection, so it stays null when the key is absent; the getter hands out
     * this same mutable list.
     */
    @SerializedName("S")
    private var siteList: MutableList<PartnerSite>? = null

    fun getSiteList(): MutableList<PartnerSite>? {
        return siteList
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PartnerSitesResponse) return false
        // Two responses are equal when both lists are null or when the lists are equal.
        if (if (siteList != null) siteList != o.siteList else o.siteList != null) return false
        return true
    }

    override fun hashCode(): Int {
        return if (siteList != null) siteList.hashCode() else 0
    }

    override fun toString(): String {
        return "PartnerSitesResponse(" +
                "siteList=" + siteList +
                ")"
    }
}
