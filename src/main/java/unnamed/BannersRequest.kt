/*
 * Holds the request body for a banner query, with JSON names set by Gson annotations, and gives it
 * value-style equality, hashing and a readable string built from all seven fields, including the
 * fixed media type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Several properties serialize under other JSON names: currencyId is sent as merchantId, companyId
 * as campaignId and mediaName as name.
 */
class BannersRequest(
    @SerializedName("merchantId")
    private val currencyId: Int,
    @SerializedName("campaignId")
    private val companyId: Int?,
    @SerializedName("languagesId")
    private val languagesId: Int?,
    @SerializedName("name")
    private val mediaName: String?,
    @SerializedName("height")
    private val height: Int?,
    @SerializedName("width")
    private val width: Int?
) {

    /**
     * The media type is not a constructor parameter, so every request serializes and compares with
     * the value 6.
     */
    @SerializedName("mediaTypeId")
    private val mediaTypeId: Int = 6

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannersRequest) return false
        val request = other
        if (mediaTypeId != request.mediaTypeId) return false
        if (currencyId != request.currencyId) return false
        if (companyId != request.companyId) return false
        if (languagesId != request.languagesId) return false
        if (mediaName != request.mediaName) return false
        if (height != request.height) return false
        if (width != request.width) return false
        return true
    }

    override fun hashCode(): Int {
        var res: Int
        // With mediaTypeId 6 this step gives 31 * 6 = 186, and the next gives 31 * (186 +
        // currencyId); null fields add 0, and overflow wraps silently.
        res = (31 * (mediaTypeId).hashCode())
        res = (31 * (res + (currencyId.hashCode())))
        val companyId = companyId
        res = (31 * (res + (companyId?.hashCode() ?: 0)))
        val languagesId = languagesId
        res = (31 * (res + (languagesId?.hashCode() ?: 0)))
        val mediaName = mediaName
        res = (31 * (res + (mediaName?.hashCode() ?: 0)))
        val height = height
        res = (31 * (res + (height?.hashCode() ?: 0)))
        val width = width
        // Unlike the earlier steps, the last field is added without a further multiplication by
        // 31.
        res = res + (width?.hashCode() ?: 0)
        return res
    }

    /**
     * Labels use the Kotlin property names, not the JSON names, so currencyId appears here where
     * the body says merchantId.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("BannersRequest")
            append("(")
            append("mediaTypeId=")
            append(mediaTypeId)
            append(", ")
            append("currencyId=")
            append(currencyId)
            append(", ")
            append("companyId=")
            append(companyId)
            append(", ")
            append("languagesId=")
            append(languagesId)
            append(", ")
            append("mediaName=")
            append(mediaName)
            append(", ")
            append("height=")
            append(height)
            append(", ")
            append("width=")
            append(width)
            append(")")
        }.toString()
    }
}
