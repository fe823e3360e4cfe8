package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/**
 * The registration's payment type sheet: the payment systems of GetGeneralListings, searchable by
 * name; the one chosen goes back to the form under SelectionResultKeys.paymentType with its detail
 * field, closing gives no result.
 */
class PaymentTypeViewModel(
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val resources: ResourceProvider3,
    route: PaymentTypeRegistrationBottomSheetRoute,
    private val paymentSource: CountriesSource,
) : BaseViewModel<PaymentTypeRegistrationState, PaymentTypeUiState, Any>(
    savedStateHandle,
    { -> PaymentTypeRegistrationState("", route.selectedPaymentTypeId, emptyList()) },
    { state: PaymentTypeRegistrationState ->
        PaymentTypeUiState(
            state.searchText, state.selectedPaymentTypeId,
            state.paymentTypeList.filter { it.name.contains(state.searchText.trim(), ignoreCase = true) },
        )
    },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        launch(onError = { postSideEffect(ErrorMessage(resources.getString(R.string.common_error_text))) }) {
            val payments = paymentSource.load().paymentTypes.map { option ->
                val field = option.wallets.firstOrNull()
                Payment(option.id, option.name, field?.id ?: -1, field?.name.orEmpty())
            }
            updateState { it.copy(paymentTypeList = payments) }
        }
    }

    fun onAction(action: PaymentTypeRegistrationAction) {
        when (action) {
            is PaymentTypeRegistrationAction.PaymentSelected -> {
                // An id not among the payment types shows the generic error instead of closing.
                val payment = state.paymentTypeList.firstOrNull { it.id == action.id }
                if (payment != null) {
                    navigator.back(
                        NavigationResult(SelectionResultKeys.paymentType, PaymentTypeState(payment.fieldId, payment.name, payment.id))
                    )
                } else {
                    postSideEffect(ErrorMessage(resources.getString(R.string.common_error_text)))
                }
            }
            is SearchValueChange -> updateState { it.copy(searchText = action.query) }
            PaymentTypeRegistrationAction.Close -> navigator.back(null)
        }
    }
}

/** A payment system and its one detail field (the wallet, IBAN, ...). */
data class Payment(val id: Long, val name: String, val fieldId: Int, val fieldName: String)

/** The payment type sheet as shown: the search text, the type chosen before and the types found. */
data class PaymentTypeUiState(val searchText: String, val selectedId: Long, val payments: List<Payment>)

/** What the payment type sheet does. */
sealed interface PaymentTypeRegistrationAction {
    data class PaymentSelected(val id: Long) : PaymentTypeRegistrationAction
    object Close : PaymentTypeRegistrationAction
}
