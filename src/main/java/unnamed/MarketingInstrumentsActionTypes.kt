package unnamed

/**
 * What the marketing instruments screen sends its view model (MarketingInstrumentsViewModel.onAction).
 * ItemAction carries the filter chip pressed, OnChipClearClicked2 the chip whose cross was pressed:
 * PeriodAction2 the period, AccountAction the currency, IdAction the media type, TextAction the sub
 * id, CounterAction the site.
 */
sealed interface MarketingInstrumentsAction {
    data class WrappedIndexAction(val index: Int) : MarketingInstrumentsAction
    data class ItemAction(val action: Any) : MarketingInstrumentsAction
    data class OnChipClearClicked2(val type: Any) : MarketingInstrumentsAction
    data object RefreshAction : MarketingInstrumentsAction
    data object ShareDone : MarketingInstrumentsAction
    data object FilterAction : MarketingInstrumentsAction
    data object SwitchAction : MarketingInstrumentsAction
    data object ClearAction : MarketingInstrumentsAction
    data class PermissionAction(val isGranted: Boolean) : MarketingInstrumentsAction
    data class PermissionDialogAction(val isGranted: Boolean) : MarketingInstrumentsAction
}

/** The filter chips of the marketing instruments report, as ItemAction and OnChipClearClicked2 name them. */
data object PeriodAction2 : ReportFilterType
data object AccountAction : ReportFilterType
data object IdAction : ReportFilterType
data object TextAction : ReportFilterType
data object CounterAction : ReportFilterType

/** What the view model asks of the screen once: a message, or the storage permission request. */
sealed interface MarketingInstrumentsSideEffect {
    data object ShareRequestState : MarketingInstrumentsSideEffect
    data class ShareTextState(val text: String) : MarketingInstrumentsSideEffect
}

/** The explanation dialog of the storage permission was answered yes. */
data object DialogConfirmedEvent
