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
 * The filter chips of the payment history screen: the period and the currency.
 */
interface ScopeRoot

data object Located : ScopeProvider
data object Present : ScopeProvider

/**
 * One-off effects of the payment history screen.
 */
interface DialogState

data object PermissionDeniedEvent : DialogState
data class MessageEffect(val message: String) : DialogState

