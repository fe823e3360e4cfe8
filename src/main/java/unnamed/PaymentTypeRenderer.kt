@file:JvmName("PaymentTypeRenderer")

package unnamed

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The payment type sheet of PaymentTypeRegistrationBottomSheetRoute, searchable by name. */
@Composable
fun paymentTypeBottomSheet(state: PaymentTypeUiState, onAction: (PaymentTypeRegistrationAction) -> Unit) {
    RegistrationSheet(
        title = stringResource(R.string.choose_payment_method),
        search = state.searchText,
        onSearch = { onAction(PaymentTypeRegistrationAction.SearchChanged(it)) },
        loading = false,
        onClose = { onAction(PaymentTypeRegistrationAction.Close) },
    ) {
        items(state.payments, key = { it.id }) { payment ->
            SheetRow(payment.name, payment.fieldName, payment.id == state.selectedId, "payment_${payment.id}") {
                onAction(PaymentTypeRegistrationAction.PaymentSelected(payment.id))
            }
        }
    }
}
