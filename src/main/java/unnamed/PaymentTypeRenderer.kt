@file:JvmName("PaymentTypeRenderer")

package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1

/** The payment type sheet of PaymentTypeRegistrationBottomSheetRoute: the first commit's PaymentTypeItem. */
fun paymentTypeBottomSheet(state: PaymentTypeUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
    ComposeUtils4.PaymentTypeItem(state, onAction, composer, changed)
