package unnamed

/**
 * Being a data class, copy can change searchText or the selection alone and keep the rest.
 */
data class PaymentTypeRegistrationState(
    val searchText: String,
    val selectedPaymentTypeId: Long,
    val paymentTypeList: List<Payment>
)
