package unnamed

/**
 * What the payment history screen asks of its view model.
 */
interface ChipEvent

data object ErrorAction : ChipEvent
data object ShowCurrencyPickerAction : ChipEvent
data object ShowPeriodPickerAction : ChipEvent
data class ItemSelectedEvent(val index: Int) : ChipEvent
data object ClearNavigationAction : ChipEvent
data object RequestPermissionAction : ChipEvent
data object RetryPermissionAction : ChipEvent

/**
 * A filter chip: the promo material's chips and, as ScopeProvider, the payment history screen's
 * period chip (Located; its currency chip's is CurrencyId, which the view model calls Present).
 */
interface ScopeRoot

data object Located : ScopeProvider

/**
 * One-off effects of the payment history screen.
 */
interface DialogState

data object PermissionDeniedEvent : DialogState
data class MessageEffect(val message: String) : DialogState

