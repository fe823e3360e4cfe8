/*
 * Holds one payment parameter as a field id and its text value; equality and hashing both use the
 * two fields.
 */
package unnamed

data class PaymentParamsFieldModel(
    val fieldId: Int,
    val fieldValue: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentParamsFieldModel) return false

        if (fieldId != other.fieldId) return false
        if (fieldValue != other.fieldValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fieldId.hashCode()
        // Example: fieldId 1 gives 31 * 1 + fieldValue.hashCode(), so equal models hash alike.
        result = 31 * result + fieldValue.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels read id and value rather than the property names.
        return "PaymentParamsFieldModel(id=${this.fieldId}, value=${this.fieldValue})"
    }
}
