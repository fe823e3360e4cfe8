/*
 * Holds one commission structure as read from JSON by Gson, which fills the private fields by
 * reflection using the @SerializedName keys, so the class has no setters or constructor arguments.
 * Callers read values through the getters. Every field is nullable because any key may be absent
 * from the payload. equals, hashCode and toString each cover the same nine fields, so two
 * responses parsed from identical JSON compare and hash equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CommissionStructureResponse {

    /**
     * The JSON key "name" is stored under a different field name, so renaming this field needs no
     * change to the key.
     */
    @SerializedName("name")
    private var commissionGroupName: String? = null

    @SerializedName("cpaDescription")
    private var cpaDescription: CpaDescriptionDto? = null

    @SerializedName("currency")
    private var currency: String? = null

    @SerializedName("endDate")
    private var endDate: String? = null

    @SerializedName("referralDescription")
    private var referralDescription: ReferralDescriptionDto? = null

    @SerializedName("revenueDescription")
    private var revenueDescription: RevenueDescriptionDto? = null

    @SerializedName("startDate")
    private var startDate: String? = null

    @SerializedName("structureName")
    private var structureName: String? = null

    @SerializedName("structureType")
    private var structureType: String? = null

    fun getCommissionGroupName(): String? {
        return commissionGroupName
    }

    fun getCpaDescription(): CpaDescriptionDto? {
        return cpaDescription
    }

    fun getCurrency(): String? {
        return currency
    }

    fun getEndDate(): String? {
        return endDate
    }

    fun getReferralDescription(): ReferralDescriptionDto? {
        return referralDescription
    }

    /**
     * Two responses are equal only when all nine fields match; the nested description objects are
     * compared with their own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommissionStructureResponse) return false
        if (currency != other.currency) return false
        if (structureType != other.structureType) return false
        if (commissionGroupName != other.commissionGroupName) return false
        if (structureName != other.structureName) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (referralDescription != other.referralDescription) return false
        if (cpaDescription != other.cpaDescription) return false
        if (revenueDescription != other.revenueDescription) return false
        return true
    }

    fun getRevenueDescription(): RevenueDescriptionDto? {
        return revenueDescription
    }

    fun getStartDate(): String? {
        return startDate
    }

    fun getStructureType(): String? {
        return structureType
    }

    /**
     * Uses the same nine fields as equals, so equal objects always hash equal; a null field adds
     * 0, so a response with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = currency?.hashCode() ?: 0
        result = 31 * result + (structureType?.hashCode() ?: 0)
        result = 31 * result + (commissionGroupName?.hashCode() ?: 0)
        result = 31 * result + (structureName?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (referralDescription?.hashCode() ?: 0)
        result = 31 * result + (cpaDescription?.hashCode() ?: 0)
        result = 31 * result + (revenueDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * All nine fields are printed, including structureName, which has no getter.
     */
    override fun toString(): String {
        return "CommissionStructureResponse(currency=$currency, structureType=$structureType, " +
            "commissionGroupName=$commissionGroupName, structureName=$structureName, startDate=$startDate, " +
            "endDate=$endDate, referralDescription=$referralDescription, cpaDescription=$cpaDescription, " +
            "revenueDescription=$revenueDescription)"
    }
}
