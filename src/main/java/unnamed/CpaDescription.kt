/*
 * Immutable ProgramDescription holding CPA amount, hold days, start and end dates as strings, a
 * calculation type, currency and two structure lists.
 */
package unnamed

data class CpaDescription(
    val cpaAmount: Double?,
    val daysHold: Int?,
    val startDate: String?,
    val endDate: String?,
    val typeCalculationId: Int?,
    val overLevelPayment: Double?,
    val paymentCurrency: String?,
    val parametersCpaStructure: List<Any?>,
    val levelsCpaStructure: List<Any?>,
) : ProgramDescription
