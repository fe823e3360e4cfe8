/*
 * Immutable screen state: loading flags, list content, report totals, filter chips and save-button
 * state.
 */
package unnamed

internal data class MarketingInstrumentsUiState(
    val loader: Boolean,
    val refreshing: Boolean,
    val contentUiState: ListScreenState,
    val reportTotalUiModel: ReportTotalUiModel,
    val filterChipList: List<Any>,
    val reportSaveLoading: Boolean,
    val saveButtonEnabled: Boolean,
    val filterIcon: Int,
)
