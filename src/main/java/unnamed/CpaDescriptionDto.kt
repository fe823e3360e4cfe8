/*
 * Holds one CPA description parsed by Gson, with every field nullable so that absent JSON keys
 * stay null. Read access is only through getters, and equals, hashCode and toString are
 * hand-written over all nine fields in one order. Equality and hashing treat null as a value: two
 * DTOs with the same nulls are equal and share a hash.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CpaDescriptionDto {
    @SerializedName("cpaAmount")
    private var cpaAmount: Double? = null

    @SerializedName("daysHold")
    private var daysHold: Int? = null

    @SerializedName("startDate")
    private var startDate: String? = null

    @SerializedName("endDate")
    private var endDate: String? = null

    @SerializedName("typeCalculationId")
    private var typeCalculationId: Int? = null

    @SerializedName("overLevelPayment")
    private var overLevelPayment: Double? = null

    /**
     * The JSON key is currency, but the Kotlin field and its getter use the name paymentCurrency.
     */
    @SerializedName("currency")
    private var paymentCurrency: String? = null

    /**
     * The nested lists compare by element in equals and hash by List.hashCode, so element order
     * matters.
     */
    @SerializedName("parameters")
    private var parametersCpaStructure: List<CpaParameterDto>? = null

    @SerializedName("levels")
    private var levelsCpaStructure: List<CpaLevelDto>? = null

    fun getCpaAmount(): Double? = cpaAmount

    fun getDaysHold(): Int? = daysHold

    fun getStartDate(): String? = startDate

    fun getEndDate(): String? = endDate

    fun getTypeCalculationId(): Int? = typeCalculationId

    fun getOverLevelPayment(): Double? = overLevelPayment

    fun getPaymentCurrency(): String? = paymentCurrency

    fun getParametersCpaStructure(): List<CpaParameterDto>? = parametersCpaStructure

    fun getLevelsCpaStructure(): List<CpaLevelDto>? = levelsCpaStructure

    override fun toString(): String {
        return "CpaDescriptionDto(cpaAmount=$cpaAmount, daysHold=$daysHold, startDate=$startDate, endDate=$endDate, typeCalculationId=$typeCalculationId, overLevelPayment=$overLevelPayment, paymentCurrency=$paymentCurrency, parametersCpaStructure=$parametersCpaStructure, levelsCpaStructure=$levelsCpaStructure)"
    }

    override fun hashCode(): Int {
        // Each field's hash is folded in with multiplier 31, and a null field adds 0, so a DTO
        // whose fields are all null hashes to 0.
        var result = cpaAmount?.hashCode() ?: 0
        result = 31 * result + (daysHold?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (typeCalculationId?.hashCode() ?: 0)
        result = 31 * result + (overLevelPayment?.hashCode() ?: 0)
        result = 31 * result + (paymentCurrency?.hashCode() ?: 0)
        result = 31 * result + (parametersCpaStructure?.hashCode() ?: 0)
        result = 31 * result + (levelsCpaStructure?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpaDescriptionDto) return false

        // Compared as objects, matching Double.equals semantics
        if (cpaAmount as Any? != other.cpaAmount as Any?) return false
        if (daysHold != other.daysHold) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (typeCalculationId != other.typeCalculationId) return false
        if (overLevelPayment as Any? != other.overLevelPayment as Any?) return false
        if (paymentCurrency != other.paymentCurrency) return false
        if (parametersCpaStructure != other.parametersCpaStructure) return false
        if (levelsCpaStructure != other.levelsCpaStructure) return false

        return true
    }
}
