/*
 * Models one banner record as delivered in JSON, mapping short wire keys onto readable nullable
 * properties through Gson's SerializedName. Every property starts as null, so a key absent from
 * the payload stays null rather than causing a failure. Equality, hashing and the text form all
 * walk the same eighteen properties in one fixed order, so equal instances hash alike and the
 * printed form lines up with what equals compares.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BannerResponse {

    /**
     * Each annotation value below is the exact JSON field name, so renaming a property does not
     * change what is read, but changing the annotation value does.
     */
    @SerializedName("I")
    val bannerId: Int? = null

    @SerializedName("CI")
    val companyId: Int? = null

    @SerializedName("FN")
    val filePath: String? = null

    @SerializedName("N")
    val name: String? = null

    /**
     * Boolean? keeps three states: true, false, and absent from the payload.
     */
    @SerializedName("S")
    val status: Boolean? = null

    @SerializedName("W")
    val width: Int? = null

    @SerializedName("H")
    val height: Int? = null

    @SerializedName("D")
    val date: String? = null

    @SerializedName("AAI")
    val agentId: Int? = null

    @SerializedName("MI")
    val currencyId: Int? = null

    @SerializedName("MN")
    val currencyName: String? = null

    @SerializedName("MTI")
    val mediaTypeId: Int? = null

    @SerializedName("LI")
    val languageId: Int? = null

    @SerializedName("LN")
    val languageName: String? = null

    @SerializedName("IA")
    val adaptive: Boolean? = null

    @SerializedName("IF")
    val iframe: String? = null

    @SerializedName("T")
    val tag: String? = null

    @SerializedName("FNFD")
    val fileNameDownload: String? = null


    /**
     * Structural equality over all eighteen properties; Kotlin's != on nullable values treats two
     * nulls as equal and a null against a value as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class means the cast on the next line cannot fail.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as BannerResponse
        if (bannerId != that.bannerId) return false
        if (companyId != that.companyId) return false
        if (agentId != that.agentId) return false
        if (mediaTypeId != that.mediaTypeId) return false
        if (name != that.name) return false
        if (languageId != that.languageId) return false
        if (languageName != that.languageName) return false
        if (width != that.width) return false
        if (height != that.height) return false
        if (filePath != that.filePath) return false
        if (status != that.status) return false
        if (date != that.date) return false
        if (currencyId != that.currencyId) return false
        if (currencyName != that.currencyName) return false
        if (adaptive != that.adaptive) return false
        if (iframe != that.iframe) return false
        if (tag != that.tag) return false
        return fileNameDownload == that.fileNameDownload
    }

    /**
     * Folds each property's hash into a running total with the multiply-by-31 step, using 0 for
     * null, over the same properties equals compares. Example: bannerId 1 and companyId 2 with the
     * rest null gives 31*1+2 = 33 after the second step, and each later null step only multiplies
     * by 31, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = bannerId?.hashCode() ?: 0
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (agentId?.hashCode() ?: 0)
        result = 31 * result + (mediaTypeId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (languageId?.hashCode() ?: 0)
        result = 31 * result + (languageName?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (currencyId?.hashCode() ?: 0)
        result = 31 * result + (currencyName?.hashCode() ?: 0)
        result = 31 * result + (adaptive?.hashCode() ?: 0)
        result = 31 * result + (iframe?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (fileNameDownload?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the properties in the same order as equals and hashCode, and nulls print as the text
     * null.
     */
    override fun toString(): String {
        return "BannerResponse(" +
                "bannerId=" + bannerId + ", " +
                "companyId=" + companyId + ", " +
                "agentId=" + agentId + ", " +
                "mediaTypeId=" + mediaTypeId + ", " +
                "name=" + name + ", " +
                "languageId=" + languageId + ", " +
                "languageName=" + languageName + ", " +
                "width=" + width + ", " +
                "height=" + height + ", " +
                "filePath=" + filePath + ", " +
                "status=" + status + ", " +
                "date=" + date + ", " +
                "currencyId=" + currencyId + ", " +
                "currencyName=" + currencyName + ", " +
                "adaptive=" + adaptive + ", " +
                "iframe=" + iframe + ", " +
                "tag=" + tag + ", " +
                "fileNameDownload=" + fileNameDownload + ")"
    }
}
