package unnamed

/**
 * The payment history screen: the selected tab, the loaded payouts and their sums, the filter as
 * last loaded (flow) and as being edited (local), and the expanded rows.
 */
data class PaymentHistoryState(
    val tabIndex: Int,
    val isLoading: Boolean,
    val sums: RateDetails,
    val payments: List<PaymentHistoryWithIdModel>,
    val filtersFlowWrapper: PaymentHistoryFilterState,
    val filtersLocalWrapper: PaymentHistoryFilterState,
    val periods: List<Any>,
    val isExport: Boolean,
    val expandedItems: Set<Int>
)

/**
 * The sums shown above the payouts: the period's profit (null until loaded) and the commission on
 * hold, with whether the hold sum failed or is still loading.
 */
data class RateDetails(
    val total: Double?,
    val holdSum: Double,
    val holdError: Boolean,
    val holdLoading: Boolean
)
