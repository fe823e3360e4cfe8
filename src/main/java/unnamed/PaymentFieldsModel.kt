/*
 * Describes one payment field: its names, validation pattern, required flag and value.
 */
package unnamed

data class PaymentFieldsModel(
    val id: Int,
    val name: String,
    val validationPattern: String,
    val require: Boolean,
    val value: String,
    val englishName: String
)
