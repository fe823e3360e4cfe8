/*
 * Bundles a loading flag, the push-tracking check value and list content into one immutable screen
 * state.
 */
package unnamed

data class SettingsNotificationUiState(
    val loading: Boolean,
    val pushTrackingChecked: Boolean,
    val content: ListScreenState,
)
