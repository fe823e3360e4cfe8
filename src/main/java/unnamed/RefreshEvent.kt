package unnamed

/**
 * Sent (ConnectionObserver.handle) when a signed-in start is about to show the app, and after the
 * two-factor answer's tokens are saved (HeaderKeys, BearerTokenRequester).
 */
data object RefreshEvent : UiEvent
