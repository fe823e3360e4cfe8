package unnamed

/**
 * The payment history screen: the selected tab, the loaded payouts and their sums, the filter as
 * last loaded (flow) and as being edited (local), the period's payout tickets, and the expanded rows.
 * (a guess: tickets is the first state's one list no first-commit line names, ModuleConfigurator
 * case 27's seventh argument.)
 */
data class PaymentHistoryState(
    val tabIndex: Int,
    val isLoading: Boolean,
    val sums: RateDetails,
    val payments: List<PaymentHistoryWithIdModel>,
    val filtersFlowWrapper: PaymentHistoryFilterState,
    val filtersLocalWrapper: PaymentHistoryFilterState,
    val tickets: List<ReportRowData>,
    val isExport: Boolean,
    val expandedItems: Set<Int>
) {
    /** sums, as a field under the name ReportErrorHandler (Java) reads. */
    @JvmField
    val rateDetails: RateDetails = sums

    companion object {
        /** copy with a mask, for Java, which can't call the compiler's synthetic copy$default (copyMasked). */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: PaymentHistoryState, tabIndex: Int, isLoading: Boolean, sums: RateDetails?, payments: List<PaymentHistoryWithIdModel>?,
            filtersFlowWrapper: PaymentHistoryFilterState?, filtersLocalWrapper: PaymentHistoryFilterState?, tickets: List<ReportRowData>?, isExport: Boolean,
            expandedItems: Set<Int>?, mask: Int): PaymentHistoryState =
            copyMasked(state, tabIndex, isLoading, sums, payments, filtersFlowWrapper, filtersLocalWrapper, tickets, isExport, expandedItems, mask)
    }
}

/**
 * The sums shown above the payouts: the period's profit (null until loaded) and the commission on
 * hold, with whether the hold sum failed or is still loading.
 */
data class RateDetails(
    val total: Double?,
    val holdSum: Double,
    val holdError: Boolean,
    val holdLoading: Boolean
) {
    companion object {
        /** copy with a mask, for Java, which can't call the compiler's synthetic copy$default (copyMasked). */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(details: RateDetails, total: Double?, holdSum: Double, holdError: Boolean, holdLoading: Boolean, mask: Int): RateDetails =
            copyMasked(details, total, holdSum, holdError, holdLoading, mask)
    }
}

/**
 * The payment history before anything is loaded: no currency, yesterday, the hold sum loading
 * (the first commit's ModuleConfigurator case 27, which only checks its saved state handle for null).
 */
fun PaymentHistoryState.Companion.initial(): PaymentHistoryState =
    ModuleConfigurator(27).invoke(androidx.lifecycle.SavedStateHandle()) as PaymentHistoryState
