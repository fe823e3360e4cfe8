package unnamed

/**
 * Sent (ConnectionObserver.handle) when a signed-in start is about to show the app.
 */
data object RefreshEvent
