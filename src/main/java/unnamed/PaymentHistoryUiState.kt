/*
 * Immutable payment history screen state: loading flags, selected tab, payment and status content,
 * report totals, filter chips and filter icon.
 */
package unnamed

data class PaymentHistoryUiState(
    val loader: Boolean,
    val selectedTabIndex: Int,
    val contentPaymentUiState: ContentPaymentUiState,
    val contentStatusUiState: ContentStatusUiState,
    val reportTotalUiModel: ReportTotalUiModel,
    val filterChipList: List<PaymentFilterChipUiModel>,
    val reportSaveLoading: Boolean,
    val saveButtonEnabled: Boolean,
    val filterIcon: Int
)
