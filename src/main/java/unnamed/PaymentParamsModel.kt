/*
 * Holds an id with an untyped field list; equality compares both.
 */
package unnamed

data class PaymentParamsModel(
    val id: Int,
    val fieldList: List<*>,
)
