/*
 * Payment content state that holds the chip list to show.
 */
package unnamed

data class DataPayment(val list: ChipList) : ContentPaymentUiState
