package unnamed

// The payment history's ui state as the first commit's screen pieces read it (ComposeContentLambda
// cases 10 and 12: the filter chips, the totals bar, the tabs of ticket statuses and payouts),
// made from the view model's state by the first commit's mappers (ReportFilterMapper case 2's state
// holder, PaymentHistoryStateHolder, and ReportStateMapper.kt's PaymentHistoryStateMapper).

/** A filter chip: its text, and the chip type its tap hands the view model (Located the period, CurrencyId the currency). */
data class PaymentFilterChip(val text: String, val type: ScopeProvider) : PaymentFilterChipUiModel {
    /** The chip selector shows an option as its text. */
    override fun toString(): String = text
}

/** The payouts' tab with nothing to show once loaded (ReportStateMapper's error state, MultiCaseLambda's ContentPaymentError). */
data class ContentPaymentError(@JvmField val message: String) : ContentPaymentUiState

/** The payouts' tab while they load: "please wait" (the mapper's EmptyState). */
data object ContentPaymentWait : ContentPaymentUiState

/** The ticket statuses' tab while the report loads (PaymentHistoryStateMapper mode 1). */
data object LoadingStatus : ScreenStatus
