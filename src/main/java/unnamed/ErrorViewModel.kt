package unnamed

/**
 * Holds the push settings interface that PushSettingsRepository calls.
 */
class ErrorViewModel(val api: PushSettingsApi)
