package unnamed

/**
 * The local side of PushSettingsRepository: the preferences where the push tracking flag is kept.
 */
class LoadViewModel(val preferences: SecurePreferences)
