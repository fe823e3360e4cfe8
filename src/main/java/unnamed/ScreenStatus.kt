package unnamed

/** What a screen shows instead of its content; PlaceholderStatus carries a message. */
interface ScreenStatus : ContentStatusUiState
